/*
 * Collects Properties for an object's fields or, without an instance, a class's schema, optionally
 * walking up the superclass chain. Both public methods hand each class level to
 * getPropertiesForClass, which asks BeanFactory for a Bean per declared field and PropertyFactory
 * for its Property.
 */
package zcd.commons.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class ReflectMagic {

	
	public static List<Property> toPropertyList(Object o, boolean bubbleUp, boolean ignoreTransients) {
		List<Property> ret = new ArrayList<Property>(); 
		Class<?> clazz = o.getClass();
		List<Property> properties = getPropertiesForClass(clazz, o, ignoreTransients);	
		ret.addAll(properties);
		if (bubbleUp) {
			clazz = clazz.getSuperclass();
			// The walk stops at Object, so the most derived class's fields come first, then each
			// ancestor's, and Object's own fields are never scanned.
			while (!clazz.equals(Object.class)) {
				properties = getPropertiesForClass(clazz, o, ignoreTransients);
				ret.addAll(properties);
				clazz = clazz.getSuperclass();
			}
		}	
		return ret;
	}

	private static List<Property> getPropertiesForClass(Class<?> clazz, Object o, boolean ignoreTransients) {
		List<Property> ret = new ArrayList<Property>(); 
		for (Field field : clazz.getDeclaredFields()) {
			if (ignoreTransients && Modifier.isTransient(field.getModifiers())) {
				// If we are ignoring transients, and this is a transient, skip it
			} else {
				// Passing the level's class makes getDeclaredField find fields declared there;
				// fields lacking a matching setter and getter yield no Bean and are left out.
				Bean fieldsBean = BeanFactory.createBean(o, field.getName(), clazz);
				if (fieldsBean != null) {
					ret.add(PropertyFactory.createProperty(fieldsBean));
				} 					
			}
		}
		return ret;
	}
	
	public static List<Property> getObjectSchema(Class<?> clazz, boolean bubbleUp, boolean ignoreTransients) {
		List<Property> ret = new ArrayList<Property>(); 
		// With a null object, every resulting Property has a null value because PropertyFactory
		// skips the getter.
		List<Property> properties = getPropertiesForClass(clazz, null, ignoreTransients);	
		ret.addAll(properties);
		if (bubbleUp) {
			clazz = clazz.getSuperclass();
			while (!clazz.equals(Object.class)) {
				properties = getPropertiesForClass(clazz, null, ignoreTransients);
				ret.addAll(properties);
				clazz = clazz.getSuperclass();
			}
		}	
		return ret;
	}
	

	
	
}
