package com.braranex.framework.core.web.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the product framework's description of a data handler: function id, text and
 * whether calls are logged.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface DataInfo {

	String functionId();

	String text();

	boolean log() default false;
}
