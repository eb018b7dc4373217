/*
 * Checks BeanFactory.createBean and the Bean it returns against the fixture classes of
 * ReflectMagicTest. It covers which accessors are found, when null comes back and how reflective
 * failures surface.
 */
package zcd.commons.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationTargetException;

import org.junit.Test;

import zcd.commons.reflect.ReflectMagicTest.Item;
import zcd.commons.reflect.ReflectMagicTest.Throwing;

public class BeanTest {

	@Test
	public void createBeanFindsSetterAndGetterFallingBackToIs() {
		Bean bean = BeanFactory.createBean(new Item(), "active", Item.class);
		assertEquals("setActive", bean.getSetter().getName());
		// Item has no getActive, so the getter lookup falls back to the is prefix.
		assertEquals("isActive", bean.getGetter().getName());
	}

	@Test
	public void createBeanGivesNullForMissingFieldOrAccessor() {
		assertNull(BeanFactory.createBean(new Item(), "missing", Item.class));
		// noSetter has a getter but no setter, which is enough for createBean to give null.
		assertNull(BeanFactory.createBean(new Item(), "noSetter", Item.class));
		// A superclass's field is not looked up.
		assertNull(BeanFactory.createBean(new Item(), "name", Item.class));
	}

	@Test
	public void invokeSetterThenGetterRoundTrips() {
		Item item = new Item();
		Bean bean = BeanFactory.createBean(item, "count", Item.class);
		bean.invokeSetter(9);
		assertEquals(9, item.getCount());
		assertEquals(9, bean.invokeGetter());
	}

	@Test
	public void accessorFailuresComeOutUncheckedWithTheirCause() {
		Bean throwing = BeanFactory.createBean(new Throwing(), "value", Throwing.class);
		// Throwing's getter throws IllegalStateException, which reflection wraps in
		// InvocationTargetException; the Bean wraps that again in a RuntimeException, so the
		// original message sits two causes down.
		RuntimeException e = assertThrows(RuntimeException.class, throwing::invokeGetter);
		assertTrue(e.getMessage().contains("getter"));
		assertSame(InvocationTargetException.class, e.getCause().getClass());
		assertEquals("getter", e.getCause().getCause().getMessage());

		Bean count = BeanFactory.createBean(new Item(), "count", Item.class);
		// Passing a String to setCount(int) fails inside the reflective call before the setter
		// runs, so the cause is IllegalArgumentException rather than InvocationTargetException.
		e = assertThrows(RuntimeException.class, () -> count.invokeSetter("not a number"));
		assertTrue(e.getMessage().contains("setter"));
		assertSame(IllegalArgumentException.class, e.getCause().getClass());
	}
}
