package com.braranex.esb.esbmng.dao;

import com.braranex.framework.core.dao.Dao;

import java.io.Serializable;

/**
 * EsbServiceInput的Dao
 */
public interface EsbServiceInputDao<T, PK extends Serializable> extends
		Dao<T, PK> {

}
