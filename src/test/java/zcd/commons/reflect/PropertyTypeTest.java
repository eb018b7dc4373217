/*
 * Pins down how PropertyType maps Java classes and objects to types and groups, and how each
 * type's string codec parses and prints values. A primitive class and its boxed class share one
 * type, and classes outside the set get null. The tests also fix the edge cases of the Boolean and
 * Long codecs.
 */
package zcd.commons.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import zcd.commons.reflect.PropertyType.PropertyTypeGroup;

@SuppressWarnings("unchecked")
public class PropertyTypeTest {

	@Test
	public void boxedAndPrimitiveClassesMapToTheirTypeAndGroup() {
		assertEquals(PropertyType.Integer, PropertyType.getTypeOfClass(int.class));
		assertEquals(PropertyType.Integer, PropertyType.getTypeOfClass(Integer.class));
		assertEquals(PropertyType.Long, PropertyType.getTypeOfObject(3L));
		assertEquals(PropertyType.String, PropertyType.getTypeOfObject("text"));
		assertEquals(PropertyTypeGroup.Number, PropertyType.Float.getTypeGroup());
		assertEquals(PropertyTypeGroup.Boolean, PropertyType.Boolean.getTypeGroup());
		assertEquals(PropertyTypeGroup.String, PropertyType.String.getTypeGroup());
	}

	@Test
	public void otherClassesHaveNoType() {
		// short, char and the abstract Number have no type, so fields of those classes have
		// nothing to map to.
		assertNull(PropertyType.getTypeOfClass(short.class));
		assertNull(PropertyType.getTypeOfClass(char.class));
		assertNull(PropertyType.getTypeOfClass(Number.class));
	}

	@Test
	public void codecsTurnTextToValuesAndBack() {
		assertEquals(42, PropertyType.Integer.getStringCodec().stringToObject("42"));
		// Nine billion is past the int range, so this passes only if the Long codec parses as
		// long.
		assertEquals(9000000000L, PropertyType.Long.getStringCodec().stringToObject("9000000000"));
		assertEquals(1.5f, PropertyType.Float.getStringCodec().stringToObject("1.5"));
		assertEquals(2.5d, PropertyType.Double.getStringCodec().stringToObject("2.5"));
		assertEquals("a", PropertyType.String.getStringCodec().stringToObject("a"));
		assertEquals("2.5", PropertyType.Double.getStringCodec().objectToString(2.5d));
		assertEquals("1.5", PropertyType.Float.getStringCodec().objectToString(1.5f));
		assertEquals("42", PropertyType.Integer.getStringCodec().objectToString(42));
		assertEquals("false", PropertyType.Boolean.getStringCodec().objectToString(false));
	}

	@Test
	public void booleanReadsOnlyTrueAndNumbersRejectMalformedText() {
		// Only the word true, in any case, gives true; other words and null give false rather than
		// an error.
		assertEquals(true, PropertyType.Boolean.getStringCodec().stringToObject("TRUE"));
		assertEquals(false, PropertyType.Boolean.getStringCodec().stringToObject("yes"));
		assertEquals(false, PropertyType.Boolean.getStringCodec().stringToObject(null));
		// The Long codec rejects a decimal point and throws instead of truncating.
		assertThrows(NumberFormatException.class, () -> PropertyType.Long.getStringCodec().stringToObject("1.0"));
	}
}
