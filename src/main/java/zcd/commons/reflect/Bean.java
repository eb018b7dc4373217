/*
 * Pairs a target object with one field and its setter and getter, so callers can read or write
 * that field through its accessors. Any failure in a reflective call becomes an unchecked
 * RuntimeException that keeps the cause.
 */
package zcd.commons.reflect;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class Bean {
	private final Object object;
	private final Field field;
	private final Method setter;
	private final Method getter;
	
	public Object getObject() {
		return object;
	}
	
	
	public Bean(Object object, Field field, Method setter, Method getter) {
		this.object = object;
		this.field = field;
		this.setter = setter;
		this.getter = getter;
	}
	public Field getField() {
		return field;
	}
	public Method getSetter() {
		return setter;
	}
	public Method getGetter() {
		return getter;
	}
	
	public Object invokeGetter() {
		Object ret = null;
		try {
			// With a null object an instance getter cannot run, so the resulting
			// NullPointerException is wrapped like any other failure.
			ret = getter.invoke(object);
		} catch (Throwable t) {
			throw new RuntimeException("Got an exception while invoking getter", t);
		}
		return ret;
	}
	
	public void invokeSetter(Object o) {
		try {
			setter.invoke(object, o);
		} catch (Throwable t) {
			throw new RuntimeException("Got an exception while invoking setter", t);
		}
	}
	

}
