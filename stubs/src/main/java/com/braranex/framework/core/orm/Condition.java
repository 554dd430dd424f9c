package com.braranex.framework.core.orm;

/**
 * Stand-in for the product framework's query condition: property equals value.
 */
public class Condition {

	private final String property;

	private final Object value;

	public Condition(String property, Object value) {
		this.property = property;
		this.value = value;
	}

	public String getProperty() {
		return property;
	}

	public Object getValue() {
		return value;
	}
}
