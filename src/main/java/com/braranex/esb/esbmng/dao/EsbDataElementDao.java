package com.braranex.esb.esbmng.dao;

import com.braranex.framework.core.dao.Dao;

import java.io.Serializable;

/**
 *  EsbDataElement的Dao
 */
public interface EsbDataElementDao<T, PK extends Serializable> extends
		Dao<T, PK> {

}
