/*
 * Spring repository bean named EsbServiceOutputDao that ties the generic Hibernate base DAO to the
 * EsbServiceOutput entity.
 */
package com.braranex.esb.esbmng.dao.hibernate;

import com.braranex.esb.esbmng.dao.EsbServiceOutputDao;
import com.braranex.esb.esbmng.entity.EsbServiceOutput;
import com.braranex.framework.core.dao.hibernate.BaseDaoHibernate;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

/**
 * EsbServiceOutput的Hibernate的Dao
 */
@Repository("EsbServiceOutputDao")
public class EsbServiceOutputDaoHibernate<T, PK extends Serializable> extends
		BaseDaoHibernate<T, PK> implements EsbServiceOutputDao<T, PK> {

	/**
	 * Pins the model class to EsbServiceOutput, because T and PK are erased at runtime and cannot
	 * supply it.
	 */
	@Override
	public Class<EsbServiceOutput> getModelClazz() {
		return EsbServiceOutput.class;
	}
}
