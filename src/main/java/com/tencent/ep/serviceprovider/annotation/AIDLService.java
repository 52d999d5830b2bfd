/*
 * Retained at runtime so that ServiceManager can read interfaces() by reflection when it matches a
 * requested binder interface against the implementations it lists.
 */
package com.tencent.ep.serviceprovider.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks the implementation of binder interfaces that ServiceManager hands out, and the process it
 * is meant to run in.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AIDLService {
    Class<?>[] interfaces();

    String process() default "";
}
