/*
 * Holds a field's name, its PropertyType and its value already turned into text, which stays null
 * when no value was read.
 */
package zcd.commons.reflect;

public class Property {
	private final String name;
	private final PropertyType type;
	private final String value;
	
	public Property(String name, PropertyType type, String value) {
		this.name = name;
		this.type = type;
		this.value = value;
	}
	public String getName() {
		return name;
	}
	public PropertyType getType() {
		return type;
	}
	public String getValue() {
		return value;
	}

}
