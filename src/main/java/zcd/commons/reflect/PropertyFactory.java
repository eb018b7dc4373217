/*
 * Turns a Bean into a Property holding the field's name, its PropertyType and the getter's value
 * as text, or a null value when the Bean has no object, so class schemas need no instance.
 */
package zcd.commons.reflect;

public class PropertyFactory {

	public static Property createProperty(Bean bean) {
		String name = bean.getField().getName();
		PropertyType type = PropertyType.getTypeOfClass(bean.getField().getType());
		if (type == null) throw new IllegalArgumentException("Bean is of unsupported type! type: " + bean.getField().getType());
		if (bean.getObject() != null) {
			Object value = bean.invokeGetter();
			return new Property(name, type, value == null ? null : value.toString());		
		} else {
			return new Property(name, type, null);
		}
	}

}
