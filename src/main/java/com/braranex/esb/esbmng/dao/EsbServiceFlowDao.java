package com.braranex.esb.esbmng.dao;

import com.braranex.framework.core.dao.Dao;

import java.io.Serializable;

/**
 * EsbServiceFlow的Dao
 */
public interface EsbServiceFlowDao<T, PK extends Serializable> extends
		Dao<T, PK> {

}
