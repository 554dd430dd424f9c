/*
 * Spring repository bean named EsbServiceInputDao that ties the generic Hibernate base DAO to the
 * EsbServiceInput entity.
 */
package com.braranex.esb.esbmng.dao.hibernate;

import com.braranex.esb.esbmng.dao.EsbServiceInputDao;
import com.braranex.esb.esbmng.entity.EsbServiceInput;
import com.braranex.framework.core.dao.hibernate.BaseDaoHibernate;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

/**
 * EsbServiceInput的Hibernate的Dao
 */
@Repository("EsbServiceInputDao")
public class EsbServiceInputDaoHibernate<T, PK extends Serializable> extends
		BaseDaoHibernate<T, PK> implements EsbServiceInputDao<T, PK> {

	/**
	 * Pins the model class to EsbServiceInput, because T and PK are erased at runtime and cannot
	 * supply it.
	 */
	@Override
	public Class<EsbServiceInput> getModelClazz() {
		return EsbServiceInput.class;
	}
}
