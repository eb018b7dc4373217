/*
 * Builds a Bean for a named field only when the class itself declares that field and exposes
 * public accessors for it; otherwise it returns null instead of throwing.
 */
package zcd.commons.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class BeanFactory {
	
	
	public static Bean createBean(Object object, String fieldName, Class<?> clazz) {
		Bean ret = null;
		try {
			Field field = clazz.getDeclaredField(fieldName);
			// Only the first letter is capitalized, so field "active" leads to setActive, then
			// getActive, falling back to isActive.
			String bigFieldName = fieldName.substring(0,1).toUpperCase()  + fieldName.substring(1);
			String setterName = "set" + bigFieldName;
			Method setter = clazz.getMethod(setterName, field.getType());
			String getterName = "get" + bigFieldName;
			Method getter;
			try {
				getter = clazz.getMethod(getterName);
			} catch (NoSuchMethodException nsme) {
				String isName = "is" + bigFieldName;
				getter = clazz.getMethod(isName);
			}
			ret = new Bean(object, field, setter, getter);
		}  catch (NoSuchFieldException nsfe) {
			// No such field: no bean
		} catch (NoSuchMethodException nsme) {
			// No matching setter or getter: no bean
		}
		return ret;
	}

	
	
	
}
