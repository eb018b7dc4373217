/*
 * Fills a Dog, a subclass of Animal, with values and prints its properties twice through
 * ReflectMagic, then writes one field from text through a Bean. The first listing reads the
 * instance with superclass fields and drops transients. The second lists only the class's names
 * and types. The last step takes the PropertyType of the age field's class and lets that type's
 * string codec turn text into a value before the setter is called.
 */
import java.util.List;

import zcd.commons.reflect.Bean;
import zcd.commons.reflect.BeanFactory;
import zcd.commons.reflect.Property;
import zcd.commons.reflect.PropertyType;
import zcd.commons.reflect.ReflectMagic;

/**
 * Reads a small bean into properties, prints its class's schema, and sets one value from text.
 * Run after a build: java -cp target/classes examples/Example.java
 */
public class Example {

	public static class Animal {
		private String name;
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
	}

	public static class Dog extends Animal {
		private int age;
		private boolean trained;
		/**
		 * Transient, so it is dropped from the instance listing but kept in the schema, with a
		 * null value.
		 */
		private transient Long cacheKey;
		public int getAge() {
			return age;
		}
		public void setAge(int age) {
			this.age = age;
		}
		public boolean isTrained() {
			return trained;
		}
		public void setTrained(boolean trained) {
			this.trained = trained;
		}
		public Long getCacheKey() {
			return cacheKey;
		}
		public void setCacheKey(Long cacheKey) {
			this.cacheKey = cacheKey;
		}
	}

	public static void main(String[] args) {
		Dog dog = new Dog();
		dog.setName("Rex");
		dog.setAge(3);
		dog.setCacheKey(42L);

		System.out.println("Properties of an instance, with superclass fields, without transients:");
		print(ReflectMagic.toPropertyList(dog, true, true));
		System.out.println("Schema of the class, own fields only, transients kept:");
		print(ReflectMagic.getObjectSchema(Dog.class, false, false));

		Bean bean = BeanFactory.createBean(dog, "age", Dog.class);
		// The field's class is int.class, which maps to PropertyType.Integer; the codec turns "7"
		// into an Integer that the reflective call hands to setAge(int).
		PropertyType type = PropertyType.getTypeOfClass(bean.getField().getType());
		bean.invokeSetter(type.getStringCodec().stringToObject("7"));
		System.out.println("age set from the text \"7\" through the " + type + " codec, read back: " + bean.invokeGetter());
	}

	private static void print(List<Property> properties) {
		for (Property property : properties) {
			System.out.println("  " + property.getName() + " (" + property.getType() + ", "
					+ property.getType().getTypeGroup() + ") = " + property.getValue());
		}
	}
}
