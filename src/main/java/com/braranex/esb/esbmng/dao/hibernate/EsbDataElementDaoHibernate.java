/*
 * Spring repository bean named EsbDataElementDao that ties the generic Hibernate base DAO to the
 * EsbDataElement entity.
 */
package com.braranex.esb.esbmng.dao.hibernate;

import com.braranex.esb.esbmng.dao.EsbDataElementDao;
import com.braranex.esb.esbmng.entity.EsbDataElement;
import com.braranex.framework.core.dao.hibernate.BaseDaoHibernate;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

/**
 * EsbDataElement的Hibernate的Dao
 */
@Repository("EsbDataElementDao")
public class EsbDataElementDaoHibernate<T, PK extends Serializable> extends
		BaseDaoHibernate<T, PK> implements EsbDataElementDao<T, PK> {

	/**
	 * Pins the model class to EsbDataElement, because T and PK are erased at runtime and cannot
	 * supply it.
	 */
	@Override
	public Class<EsbDataElement> getModelClazz() {
		return EsbDataElement.class;
	}
}
