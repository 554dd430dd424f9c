package com.braranex.framework.core.dao;

import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * Stand-in for the product framework's generic DAO.
 */
public interface Dao<T, PK extends Serializable> {

	List<T> getAll();

	/**
	 * Records matching every condition (property equals value), sorted by the orders; null
	 * collections mean none.
	 */
	List<T> commonQuery(Collection<Condition> conds, Collection<Order> orders);

	/**
	 * The record with this id, or null.
	 */
	T get(PK id);

	/**
	 * One page of the records that commonQuery would give; sets the pager's total.
	 */
	PagerRecords findByPager(Pager pager, Collection<Condition> conds, Collection<Order> orders);

	/**
	 * Inserts a record without id and updates the one with its id; returns the saved copy.
	 */
	T save(T o);

	void remove(PK id);

	boolean exists(PK id);

	boolean exists(String propertyName, Object value);
}
