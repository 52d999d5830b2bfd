/*
 * Reads fields and calls members by name through reflection. getStaticInt, findField, getFieldInt
 * and getStaticField share the static targetClass: loadClass sets it, and findField looks fields
 * up on whichever class was loaded last, so loadClass must run before getStaticInt or findField.
 * The other methods resolve their own class, match parameter types from the arguments' runtime
 * classes and pass exceptions to the caller. The field readers instead print failures and fall
 * back to a default value or null.
 */
package app.imageloader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 反射
 */
public final class Reflect {
    /**
     * Set to null when loadClass fails, after which findField returns null.
     */
    public static Class<?> targetClass;

    public static final int getStaticInt(String fieldName, int defaultVal) {
        Field field = findField(fieldName);
        if (field != null) {
            try {
                defaultVal = field.getInt(null);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return defaultVal;
    }

    public static final boolean loadClass(String name) {
        Class<?> clz = null;

        try {
            clz = Class.forName(name);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        targetClass = clz;
        return targetClass != null;
    }

    public static final int getFieldInt(Object target, String fieldName,
                                        int defaultVal) {
        // Loads the target's own runtime class, so a field declared only in a superclass is not
        // found and the default is returned.
        loadClass(target.getClass().getName());
        Field field = findField(fieldName);
        if (field != null) {
            try {
                defaultVal = field.getInt(target);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return defaultVal;
    }

    /**
     * Searches only fields declared on targetClass itself, not inherited ones, and makes the field
     * accessible so private fields can be read.
     */
    public static final Field findField(String name) {
        Field field = null;

        if (targetClass != null) {
            try {
                field = targetClass.getDeclaredField(name);
                field.setAccessible(true);
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return field;
    }

    public static Object getStaticField(String className, String fieldName) {

        loadClass(className);

        Object result = null;
        Field field = findField(fieldName);
        if (field == null) {
            return result;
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

    /**
     * Constructor parameter types must equal the arguments' runtime classes exactly. A null objs
     * selects the no-argument constructor.
     */
    public static Object newInstance(String className,
                                     Object[] objs) throws Exception {
        Class<?> cls = Class.forName(className);
        Class<?>[] classes = null;
        if (objs != null) {
            classes = new Class<?>[objs.length];
            for (int i = 0, len = objs.length; i < len; i++) {
                classes[i] = objs[i].getClass();
            }
        }
        // 调用指定构造方法类对象的newInstance(objs)方法创建指定类对象
        Object obj = cls.getConstructor(classes).newInstance(objs);
        return obj;
    }

    // 调用指定实例中的指定方法
    public static Object invokeMethod(Object object, String methodName,
                                      Object[] objs) throws Exception {
        Class<?> clz = object.getClass();
        Class<?>[] classes = new Class<?>[objs.length];
        for (int i = 0, len = objs.length; i < len; i++) {
            classes[i] = objs[i].getClass();
            // Integer and Boolean arguments are mapped to int and boolean so that methods declared
            // with those primitives are found; other wrapper types keep their boxed class.
            if (classes[i] == Integer.class) {
                classes[i] = int.class;
            } else if (classes[i] == Boolean.class) {
                classes[i] = boolean.class;
            }
        }
        // getMethod finds only public methods, including inherited ones.
        Method m = clz.getMethod(methodName, classes);
        Object o = m.invoke(object, objs);
        return o;
    }


    /**
     * 根据属性名获取属性值
     */
    public static Object getPublicField(Object object, String fieldName)
            throws Exception {
        // getField looks up only public fields, including inherited ones.
        Field field = object.getClass().getField(fieldName);
        Object o = field.get(object);
        return o;
    }
}
