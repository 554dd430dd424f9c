/*
 * Spring repository bean named EsbServiceDao that ties the generic Hibernate base DAO to the
 * EsbService entity.
 */
package com.braranex.esb.esbmng.dao.hibernate;

import com.braranex.esb.esbmng.dao.EsbServiceDao;
import com.braranex.esb.esbmng.entity.EsbService;
import com.braranex.framework.core.dao.hibernate.BaseDaoHibernate;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

/**
 * EsbService的Hibernate的Dao
 */
@Repository("EsbServiceDao")
public class EsbServiceDaoHibernate<T, PK extends Serializable> extends
		BaseDaoHibernate<T, PK> implements EsbServiceDao<T, PK> {

	/**
	 * Pins the model class to EsbService, because T and PK are erased at runtime and cannot supply
	 * it.
	 */
	@Override
	public Class<EsbService> getModelClazz() {
		return EsbService.class;
	}
}
