package com.braranex.esb.esbmng.dao;

import com.braranex.framework.core.dao.Dao;

import java.io.Serializable;

/**
 * EsbService的Dao
 */
public interface EsbServiceDao<T, PK extends Serializable> extends Dao<T, PK> {

}
