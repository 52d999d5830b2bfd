/*
 * Reads fields, calls methods and builds instances by name through reflection. Field lookups share
 * one static mCurrentClass: setClass loads a class by name, and getField, getStaticIntValue and
 * getStaticProperty read from that class. setClass must therefore run first, and the latest call
 * decides the class for every caller. Failed field reads are printed and become null or the
 * caller's default.
 */
package com.tencent.ep.picasso;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ReflecterHelper {

	// 当前的Class
	public static Class<?> mCurrentClass;

	// 通过反射获取Field
	public final static Field getField(String fieldName) {
		Field field = null;
		// getDeclaredField sees only fields declared on that exact class, not inherited ones.
		// setAccessible lets private fields be read.
		if (mCurrentClass != null) {
			try {
				field = mCurrentClass.getDeclaredField(fieldName);
				field.setAccessible(true);
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
		}
		return field;
	}

	public final static int getIntValue(Object obj, String fieldName, int i) {
		// Points mCurrentClass at the object's runtime class. The result falls back to i when the
		// field is missing or cannot be read as an int.
		setClass(obj.getClass().getName());
		int result = i;
		Field field = getField(fieldName);
		if (field != null) {
			try {
				result = field.getInt(obj);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static Object getProperty(Object o, String member) throws Exception {
		Class<?> ownerClass = o.getClass();

		// Unlike getField, this finds only public fields, including inherited ones, and lets any
		// failure propagate to the caller.
		Field f = ownerClass.getField(member);
		return f.get(o);
	}

	public final static int getStaticIntValue(String fieldName, int i) {
		// Reads from whatever class the last setClass call selected, since nothing is set here.
		int result = i;
		Field field = getField(fieldName);
		if (field != null) {
			try {
				result = field.getInt(null);
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static Object getStaticProperty(String className, String fieldName) {
		Object result = null;
		setClass(className);
		Field field = getField(fieldName);
		if (field == null) {
			return null;
		}
		try {
			result = field.get(null);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return result;
	}

	public static Object invokeMethod(Object o, String methodName, Object[] args) throws Exception {
		Class<?> ownerClass = o.getClass();
		int length = args.length;
		Class<?>[] classArray = new Class[length];
		for (int i = 0; i < length; i++) {
			// Parameter types come from each argument's runtime class, so a null argument throws
			// NullPointerException. Integer and Boolean are matched as int and boolean.
			classArray[i] = args[i].getClass();

			// Boxed Integer and Boolean are looked up as their primitive types
			if (classArray[i] == Integer.class) {
				classArray[i] = Integer.TYPE;
			}
			else if (classArray[i] == Boolean.class) {
				classArray[i] = Boolean.TYPE;
			}
		}
		Method m = ownerClass.getMethod(methodName, classArray);

		return m.invoke(o, args);
	}

	public static Object newInstance(String clsName, Object[] params) throws Exception {
		Class<?> cls = Class.forName(clsName);
		Class<?>[] paramsClass = null;
		int length = 0;
		// Null params leave paramsClass null, which getConstructor treats as an empty parameter
		// list, so the no-argument constructor is selected.
		if (params != null) {
			length = params.length;
			paramsClass = new Class[length];
			for (int i = 0; i < length; i++) {
				paramsClass[i] = params[i].getClass();
			}
		}
		Constructor<?> construct = cls.getConstructor(paramsClass);

		return construct.newInstance(params);
	}

	// 根据class name设置当前的Class
	public final static boolean setClass(String className) {
		Class<?> clazz = null;
		try {
			clazz = Class.forName(className);

		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// A failed load sets mCurrentClass to null, so the getField calls that follow return null.
		mCurrentClass = clazz;

		return (clazz != null);
	}
}
