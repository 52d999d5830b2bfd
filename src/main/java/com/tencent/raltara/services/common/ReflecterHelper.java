/*
 * Invokes public methods and constructors reflectively, working out the signature from the runtime
 * classes of the arguments; unlike ReflectUtil, it lets every exception reach the caller.
 */
package com.tencent.raltara.services.common;

public final class ReflecterHelper
{
    public static Object invokeMethod(Object target, String methodName, Object[] args)
            throws Exception
    {
        Class c = target.getClass();
        Class[] paramTypes = new Class[args.length];
        int i = args.length;
        for (int j = 0; j < i; j++)
        {
            paramTypes[j] = args[j].getClass();
            // Only Integer and Boolean are mapped to int and boolean, so args {5, "x"} match (int,
            // String) while a Long stays Long; a null argument throws NullPointerException.
            if (paramTypes[j] == Integer.class)
                paramTypes[j] = Integer.TYPE;
            else if (paramTypes[j] == Boolean.class)
                paramTypes[j] = Boolean.TYPE;
        }
        return c.getMethod(methodName, paramTypes).invoke(target, args);
    }

    public static Object newInstance(String className, Object[] args)
            throws Exception
    {
        Class c = Class.forName(className);
        Class[] paramTypes = null;
        if (args != null)
        {
            paramTypes = new Class[args.length];
            int i = args.length;
            for (int j = 0; j < i; j++)
                paramTypes[j] = args[j].getClass();
        }
        return c.getConstructor(paramTypes).newInstance(args);
    }
}
