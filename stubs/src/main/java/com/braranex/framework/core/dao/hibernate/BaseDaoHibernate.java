package com.braranex.framework.core.dao.hibernate;

import com.braranex.framework.core.dao.Dao;
import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Stand-in for the product framework's Hibernate DAO: implements Dao on the current session for
 * the entity class that getModelClazz() names. Queries go through Criteria, so property names
 * and values never enter the SQL text.
 */
public abstract class BaseDaoHibernate<T, PK extends Serializable> implements Dao<T, PK> {

	@Autowired
	private SessionFactory sessionFactory;

	public abstract Class<?> getModelClazz();

	protected Session getSession() {
		return sessionFactory.getCurrentSession();
	}

	public List<T> getAll() {
		return commonQuery(null, null);
	}

	@SuppressWarnings("unchecked")
	public List<T> commonQuery(Collection<Condition> conds, Collection<Order> orders) {
		return createCriteria(conds, orders).list();
	}

	@SuppressWarnings("unchecked")
	public T get(PK id) {
		return (T) getSession().get(getModelClazz(), id);
	}

	public PagerRecords findByPager(Pager pager, Collection<Condition> conds, Collection<Order> orders) {
		pager.setTotal(count(conds));
		List<?> records = createCriteria(conds, orders)
				.setFirstResult((pager.getPageIndex() - 1) * pager.getPageSize())
				.setMaxResults(pager.getPageSize()).list();
		return new PagerRecords(pager, records);
	}

	/**
	 * merge, not saveOrUpdate: the caller may already hold another instance with the same id.
	 */
	@SuppressWarnings("unchecked")
	public T save(T o) {
		return (T) getSession().merge(o);
	}

	/**
	 * An unknown id fails (ObjectNotFoundException).
	 */
	public void remove(PK id) {
		getSession().delete(getSession().load(getModelClazz(), id));
	}

	public boolean exists(PK id) {
		return get(id) != null;
	}

	public boolean exists(String propertyName, Object value) {
		return count(Collections.singleton(new Condition(propertyName, value))) > 0;
	}

	private int count(Collection<Condition> conds) {
		return ((Number) createCriteria(conds, null).setProjection(Projections.rowCount()).uniqueResult()).intValue();
	}

	/**
	 * A nested property such as esbService.esbServiceName joins its association under the
	 * association's own name.
	 */
	private Criteria createCriteria(Collection<Condition> conds, Collection<Order> orders) {
		Criteria criteria = getSession().createCriteria(getModelClazz());
		Set<String> aliases = new HashSet<String>();
		if (conds != null) {
			for (Condition cond : conds) {
				criteria.add(Restrictions.eq(join(criteria, aliases, cond.getProperty()), cond.getValue()));
			}
		}
		if (orders != null) {
			for (Order order : orders) {
				String property = join(criteria, aliases, order.getProperty());
				criteria.addOrder(order.isAscending() ? org.hibernate.criterion.Order.asc(property)
						: org.hibernate.criterion.Order.desc(property));
			}
		}
		return criteria;
	}

	private String join(Criteria criteria, Set<String> aliases, String property) {
		int dot = property.indexOf('.');
		if (dot > 0 && aliases.add(property.substring(0, dot))) {
			criteria.createAlias(property.substring(0, dot), property.substring(0, dot));
		}
		return property;
	}
}
