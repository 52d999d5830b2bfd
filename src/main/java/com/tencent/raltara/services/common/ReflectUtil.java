/*
 * Looks up classes, fields and methods by name through reflection and caches each result in static
 * maps, so repeated lookups skip the reflective search. The value getters and invoke methods build
 * on getDeclaredClass, getField and getMethod, which fill those caches. Every method catches any
 * Throwable, prints its stack trace and returns null. A null result can therefore mean either a
 * failure or a genuine null value.
 */
package com.tencent.raltara.services.common;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class ReflectUtil
{
    /**
     * Keyed by class name only, so a class first loaded through one context's class loader is
     * returned for later calls whatever context they pass.
     */
    public static HashMap<String, Class<?>> sClassMap = new HashMap<String, Class<?>>();
    /**
     * Per-class maps from field name to an accessible Field; the inner map is created before the
     * lookup, so a failed lookup still leaves an empty map for that class.
     */
    public static HashMap<Class<?>, HashMap<String, Field>> sFieldMap = new HashMap<Class<?>, HashMap<String, Field>>();
    public static HashMap<Class<?>, HashMap<String, Method>> sMethodMap = new HashMap<Class<?>, HashMap<String, Method>>();

    public static Class<?> getDeclaredClass(Context context, String className)
    {
        try
        {
            Class<?> c = sClassMap.get(className);
            if (c == null)
            {
                // Without a context the class is resolved by Class.forName, which uses the class
                // loader of this class.
                if (context != null)
                    c = context.getClassLoader().loadClass(className);
                else
                    c = Class.forName(className);
            }
            if (c == null)
                return null;
            sClassMap.put(className, c);
            return c;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Field getField(Class<?> clazz, String fieldName)
    {
        try
        {
            if (clazz == null)
                return null;
            HashMap<String, Field> fieldMap = sFieldMap.get(clazz);
            if (fieldMap == null)
            {
                fieldMap = new HashMap<String, Field>();
                sFieldMap.put(clazz, fieldMap);
            }
            Field field = fieldMap.get(fieldName);
            if (field == null)
                field = clazz.getDeclaredField(fieldName);
            if (field == null)
                return null;
            // Runs on cache hits too, so the Field is made accessible before every return.
            field.setAccessible(true);
            fieldMap.put(fieldName, field);
            return field;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Object getFieldValue(String className, String fieldName, Object obj)
    {
        try
        {
            Class<?> clazz = getDeclaredClass(null, className);
            return getFieldValue(clazz, fieldName, obj);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Object getFieldValue(Class<?> clazz, String fieldName, Object obj)
    {
        try
        {
            Field field = getField(clazz, fieldName);
            if (field == null)
                return null;
            // For a static field obj may be null; for an instance field, a null or wrongly typed
            // obj throws and yields null.
            return field.get(obj);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Method getMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes)
    {
        try
        {
            if (clazz == null || TextUtils.isEmpty(methodName))
                return null;
            // The cache key joins the name and each parameter type name with "+", so foo with
            // (int, String) becomes foo+int+java.lang.String and overloads get separate entries.
            StringBuffer sb = new StringBuffer();
            sb.append(methodName);
            if (parameterTypes != null)
            {
                for (int i = 0; i < parameterTypes.length; i++)
                {
                    Class<?> pclazz = parameterTypes[i];
                    sb.append("+");
                    sb.append(pclazz.getName());
                }
            }
            String methodKey = sb.toString();
            HashMap<String, Method> methodMap = sMethodMap.get(clazz);
            if (methodMap == null)
            {
                methodMap = new HashMap<String, Method>();
                sMethodMap.put(clazz, methodMap);
            }
            Method method = methodMap.get(methodKey);
            if (method == null)
                method = clazz.getDeclaredMethod(methodName, parameterTypes);
            if (method == null)
                return null;
            method.setAccessible(true);
            methodMap.put(methodKey, method);
            return method;
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Object invokeMethod(String className, String methodName, Class<?>[] parameterTypes, Object instance,
            Object[] arguments)
    {
        try
        {
            Class<?> clazz = getDeclaredClass(null, className);
            return invokeMethod(clazz, methodName, parameterTypes, instance, arguments);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static Object invokeMethod(Class<?> clazz, String methodName, Class<?>[] parameterTypes, Object instance,
            Object[] arguments)
    {
        try
        {
            Method method = getMethod(clazz, methodName, parameterTypes);
            if (method == null)
                return null;
            // instance may be null for a static method; an exception thrown by the target arrives
            // wrapped in InvocationTargetException and is swallowed here, returning null.
            return method.invoke(instance, arguments);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return null;
    }

}
