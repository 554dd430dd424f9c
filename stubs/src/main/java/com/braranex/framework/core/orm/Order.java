package com.braranex.framework.core.orm;

/**
 * Stand-in for the product framework's query order: a property, ascending or descending.
 */
public class Order {

	private final String property;

	private final boolean ascending;

	public Order(String property, boolean ascending) {
		this.property = property;
		this.ascending = ascending;
	}

	public String getProperty() {
		return property;
	}

	public boolean isAscending() {
		return ascending;
	}
}
