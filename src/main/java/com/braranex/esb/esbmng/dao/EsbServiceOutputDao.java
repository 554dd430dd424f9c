package com.braranex.esb.esbmng.dao;

import com.braranex.framework.core.dao.Dao;

import java.io.Serializable;

/**
 * EsbServiceOutput的Dao
 */
public interface EsbServiceOutputDao<T, PK extends Serializable> extends
		Dao<T, PK> {

}
