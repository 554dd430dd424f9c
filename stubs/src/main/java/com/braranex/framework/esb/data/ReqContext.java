package com.braranex.framework.esb.data;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the product framework's request context of a flow instance: every value added
 * under a name is kept, names and values in the order they were added.
 */
public class ReqContext<T> {

	private final Map<String, List<T>> values = new LinkedHashMap<String, List<T>>();

	public void add(String name, T value) {
		List<T> list = values.get(name);
		if (list == null) {
			list = new ArrayList<T>();
			values.put(name, list);
		}
		list.add(value);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
