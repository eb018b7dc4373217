/*
 * Exercises ReflectMagic.toPropertyList, ReflectMagic.getObjectSchema and
 * PropertyFactory.createProperty on small fixture classes that BeanTest also uses. describe
 * flattens each Property into name:type=value, so a whole list, order included, can be compared in
 * one assertion. The expected lists put the class's own fields before its superclass's. They show
 * that the second argument adds superclass fields and the third drops transients.
 */
package zcd.commons.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ReflectMagicTest {

	public static class Base {
		private String name;
		public String getName() { return name; }
		public void setName(String name) { this.name = name; }
	}

	public static class Item extends Base {
		private int count;
		private boolean active;
		private transient Long stamp;
		/**
		 * Has only a getter, so no Bean can be made for it and it appears in none of the expected
		 * lists.
		 */
		private Double noSetter;
		public int getCount() { return count; }
		public void setCount(int count) { this.count = count; }
		public boolean isActive() { return active; }
		public void setActive(boolean active) { this.active = active; }
		public Long getStamp() { return stamp; }
		public void setStamp(Long stamp) { this.stamp = stamp; }
		public Double getNoSetter() { return noSetter; }
	}

	/**
	 * Both accessors throw, and the schema test relies on that to show that no getter is called.
	 */
	public static class Throwing {
		private String value;
		public String getValue() { throw new IllegalStateException("getter"); }
		public void setValue(String value) { throw new IllegalStateException("setter"); }
	}

	/**
	 * short has no PropertyType, so turning this class into properties fails.
	 */
	public static class Unsupported {
		private short small;
		public short getSmall() { return small; }
		public void setSmall(short small) { this.small = small; }
	}

	private static List<String> describe(List<Property> properties) {
		List<String> ret = new ArrayList<String>();
		for (Property property : properties) {
			ret.add(property.getName() + ":" + property.getType() + "=" + property.getValue());
		}
		return ret;
	}

	/**
	 * name is left unset, so its value is null and prints as null.
	 */
	private static Item item() {
		Item item = new Item();
		item.setCount(5);
		item.setActive(true);
		item.setStamp(7L);
		return item;
	}

	@Test
	public void toPropertyListReadsOwnFieldsThenSuperclassesAndSkipsTransientsWhenAsked() {
		Item item = item();
		assertEquals(Arrays.asList("count:Integer=5", "active:Boolean=true", "name:String=null"),
				describe(ReflectMagic.toPropertyList(item, true, true)));
		assertEquals(Arrays.asList("count:Integer=5", "active:Boolean=true", "stamp:Long=7"),
				describe(ReflectMagic.toPropertyList(item, false, false)));
	}

	@Test
	public void getObjectSchemaGivesNamesAndTypesWithoutCallingGetters() {
		assertEquals(Arrays.asList("count:Integer=null", "active:Boolean=null", "stamp:Long=null", "name:String=null"),
				describe(ReflectMagic.getObjectSchema(Item.class, true, false)));
		// Succeeds even though getValue throws, because the schema never reads values.
		assertEquals(Arrays.asList("value:String=null"),
				describe(ReflectMagic.getObjectSchema(Throwing.class, false, false)));
	}

	@Test
	public void createPropertyReadsTheValueAsTextAndRejectsUnsupportedTypes() {
		Property property = PropertyFactory.createProperty(BeanFactory.createBean(item(), "count", Item.class));
		assertEquals("count", property.getName());
		assertEquals(PropertyType.Integer, property.getType());
		assertEquals("5", property.getValue());
		assertThrows(IllegalArgumentException.class,
				() -> ReflectMagic.toPropertyList(new Unsupported(), false, false));
	}
}
