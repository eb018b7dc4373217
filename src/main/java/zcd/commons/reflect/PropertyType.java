/*
 * Lists the value kinds that properties may hold, mapping each boxed class and its primitive to a
 * broad group and a codec between values and text. getTypeOfClass resolves a field or value class
 * to one of these constants, and getStringCodec hands out the matching converter.
 */
package zcd.commons.reflect;

public enum PropertyType {
	
	Boolean(Boolean.class, boolean.class, PropertyTypeGroup.Boolean, new StringCodec<Boolean>() {
		@Override
		public String objectToString(Boolean object) {
			// Unboxing means a null Boolean throws NullPointerException here; the numeric codecs
			// below behave the same way.
			return java.lang.Boolean.toString(object.booleanValue());
		}
		@Override
		public Boolean stringToObject(String object) {
			// Only "true" in any letter case yields true; any other text, such as "yes" or null,
			// yields false.
			return java.lang.Boolean.valueOf(object);
		}
	}),
	Float(Float.class, float.class, PropertyTypeGroup.Number, new StringCodec<Float>() {
		@Override
		public String objectToString(Float object) {
			return java.lang.Float.toString(object.floatValue());
		}
		@Override
		public Float stringToObject(String object) {
			return java.lang.Float.valueOf(object);
		}
	}), 
	Integer(Integer.class, int.class, PropertyTypeGroup.Number, new StringCodec<Integer>() {
		@Override
		public String objectToString(Integer object) {
			return java.lang.Integer.toString(object.intValue());
		}
		@Override
		public Integer stringToObject(String object) {
			// Text that is not a whole int, such as "12.5", throws NumberFormatException; "12"
			// gives 12.
			return java.lang.Integer.valueOf(object);
		}
	}),
	Double(Double.class, double.class, PropertyTypeGroup.Number, new StringCodec<Double>() {
		@Override
		public String objectToString(Double object) {
			return java.lang.Double.toString(object.doubleValue());
		}
		@Override
		public Double stringToObject(String object) {
			return java.lang.Double.valueOf(object);
		}
	}),
	Long(Long.class, long.class, PropertyTypeGroup.Number, new StringCodec<Long>() {
		@Override
		public String objectToString(Long object) {
			return java.lang.Long.toString(object.longValue());
		}
		@Override
		public Long stringToObject(String object) {
			return java.lang.Long.valueOf(object);
		}
	}),
	/**
	 * String has no primitive form, so its primitive slot is null and only String.class matches
	 * it; its codec passes text through unchanged.
	 */
	String(String.class, null, PropertyTypeGroup.String, new StringCodec<String>() {
		@Override
		public String objectToString(String object) {
			return object;
		}
		@Override
		public String stringToObject(String object) {
			return object;
		}
	});
	
	public enum PropertyTypeGroup {
		Boolean,
		Number,
		String
	}
	
	
	private final PropertyTypeGroup typeGroup;
	private final Class<?> clazz;
	private final Class<?> primativeType;
	private final StringCodec<?> stringCodec;
	
	
	private PropertyType(Class<?> clazz, Class<?> primativeType, 
			PropertyTypeGroup typeGroup, StringCodec<?> stringCodec) {
		this.clazz = clazz;
		this.typeGroup = typeGroup;
		this.primativeType = primativeType;
		this.stringCodec = stringCodec;
	}
	
	
	public Class<?> getTypesClass() {
		return clazz;
	}
	
	public Class<?> getPrimativeType() {
		return primativeType;
	}
	
	public PropertyTypeGroup getTypeGroup() {
		return typeGroup;
	}
	
	public static PropertyType getTypeOfObject(Object o) {
		Class<?> objectsClass = o.getClass();
		return getTypeOfClass(objectsClass);
	}
	
	/**
	 * Returned raw so callers holding only an Object can pass it to objectToString without a
	 * generic cast.
	 */
	@SuppressWarnings("rawtypes")
	public StringCodec getStringCodec() {
		return stringCodec;
	}
	
	public static PropertyType getTypeOfClass(Class<?> clazz) {
		for (PropertyType type : PropertyType.values()) {
			// Constants are scanned in declaration order, and either the boxed or the primitive
			// class matches, so int.class and Integer.class both resolve to Integer; any other
			// class gives null.
			if (clazz.equals(type.getTypesClass()) || clazz.equals(type.getPrimativeType())) {
				return type;
			}
		}
		return null;
	}
	
	public interface StringCodec<T> {
		String objectToString(T object);
		T stringToObject(String string);
	}
	
	
}
