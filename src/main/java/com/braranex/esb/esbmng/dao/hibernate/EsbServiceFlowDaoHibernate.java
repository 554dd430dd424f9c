/*
 * Spring repository bean named EsbServiceFlowDao that ties the generic Hibernate base DAO to the
 * EsbServiceFlow entity.
 */
package com.braranex.esb.esbmng.dao.hibernate;

import com.braranex.esb.esbmng.dao.EsbServiceFlowDao;
import com.braranex.esb.esbmng.entity.EsbServiceFlow;
import com.braranex.framework.core.dao.hibernate.BaseDaoHibernate;

import java.io.Serializable;

import org.springframework.stereotype.Repository;

/**
 * EsbServiceFlow的Hibernate的Dao
 */
@Repository("EsbServiceFlowDao")
public class EsbServiceFlowDaoHibernate<T, PK extends Serializable> extends
		BaseDaoHibernate<T, PK> implements EsbServiceFlowDao<T, PK> {

	/**
	 * Pins the model class to EsbServiceFlow, because T and PK are erased at runtime and cannot
	 * supply it.
	 */
	@Override
	public Class<EsbServiceFlow> getModelClazz() {
		return EsbServiceFlow.class;
	}
}
