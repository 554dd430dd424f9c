package com.braranex.framework.core.web.controller;

import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.validation.BindingResult;

/**
 * Stand-in for the product framework's request data of a data handler. Besides the model's own
 * properties a request may carry <code>order=property</code> or <code>order=property:desc</code>
 * (repeatable) and <code>pageIndex</code> (from 1, default 1) with <code>pageSize</code>
 * (default 10).
 */
public class DataIn<T> {

	private final HttpServletRequest request;

	public DataIn(HttpServletRequest request) {
		this.request = request;
	}

	/**
	 * One condition per request parameter with a value that names a property of the bound model,
	 * nested ones such as esbService.esbServiceId included.
	 */
	public Collection<Condition> getConditions(T model, BindingResult result) {
		List<Condition> conds = new ArrayList<Condition>();
		BeanWrapper bean = new BeanWrapperImpl(model);
		for (String property : request.getParameterMap().keySet()) {
			if (StringUtils.isNotEmpty(request.getParameter(property)) && bean.isReadableProperty(property)
					&& !result.hasFieldErrors(property)) {
				conds.add(new Condition(property, bean.getPropertyValue(property)));
			}
		}
		return conds;
	}

	public Collection<Order> getOrders() {
		List<Order> orders = new ArrayList<Order>();
		String[] values = request.getParameterValues("order");
		for (int i = 0; values != null && i < values.length; i++) {
			String[] parts = values[i].split(":");
			orders.add(new Order(parts[0], parts.length < 2 || !"desc".equalsIgnoreCase(parts[1])));
		}
		return orders;
	}

	public Pager getPager() {
		return new Pager(intParameter("pageIndex", 1), intParameter("pageSize", 10));
	}

	/**
	 * The bound model, or null when binding failed.
	 */
	public T getDomain(T model, BindingResult result) {
		return result.hasErrors() ? null : model;
	}

	public String getPropertyValue(String name) {
		return request.getParameter(name);
	}

	private int intParameter(String name, int defaultValue) {
		String value = request.getParameter(name);
		return StringUtils.isEmpty(value) ? defaultValue : Integer.parseInt(value);
	}
}
