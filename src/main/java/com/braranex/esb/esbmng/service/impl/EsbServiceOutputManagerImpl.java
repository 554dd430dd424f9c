/*
 * Manages service-output records as the Spring bean named esbServiceOutputManager, forwarding
 * every read, write and existence check to the injected DAO with no logic of its own. Class-level
 * @Transactional gives each public call through the bean a transaction, so the DAO operations
 * within one call succeed or roll back together.
 */
package com.braranex.esb.esbmng.service.impl;

import com.braranex.esb.esbmng.dao.EsbServiceOutputDao;
import com.braranex.esb.esbmng.entity.EsbServiceOutput;
import com.braranex.esb.esbmng.service.EsbServiceOutputManager;
import com.braranex.framework.core.exception.BusException;
import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.framework.core.service.impl.BaseManagerImpl;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 *  服务输出项接口实现。
 * </p>
*
 */
@Service("esbServiceOutputManager")
@Transactional
public class EsbServiceOutputManagerImpl  extends BaseManagerImpl  implements EsbServiceOutputManager{

	/**
	 * Injected by type; the type arguments bind the DAO to EsbServiceOutput entities keyed by
	 * String, the key type every id parameter here uses.
	 */
	@Autowired
	private EsbServiceOutputDao<EsbServiceOutput, String> esbServiceOutputDao;


		
	@Override
	public List<EsbServiceOutput> getEsbServiceOutputs() throws  BusException{
		return esbServiceOutputDao.getAll();
	}
	
	@Override
	public List<EsbServiceOutput> getEsbServiceOutputs(
			Collection<Condition> conditions, Collection<Order> orders) throws  BusException {
		return esbServiceOutputDao.commonQuery(conditions, orders);
	}

	@Override
	public EsbServiceOutput getEsbServiceOutput(String id)throws  BusException {
		return esbServiceOutputDao.get(id);
	}

	@Override
	public PagerRecords getPagerEsbServiceOutputs(Pager pager,Collection<Condition> conditions, Collection<Order> orders) throws  BusException {
		return esbServiceOutputDao.findByPager(pager, conditions, orders);
	}


	
	@Override
	public EsbServiceOutput saveEsbServiceOutput(EsbServiceOutput o)throws  BusException {
		return esbServiceOutputDao.save(o);
	}

	@Override
	public void removeEsbServiceOutput(String id) throws  BusException{
		esbServiceOutputDao.remove(id);
	}

	@Override
	public void removeEsbServiceOutputs(String[] ids) throws  BusException{
		// Loops over the ids calling removeEsbServiceOutput on this, which bypasses the proxy, so
		// the whole batch runs in this call's single transaction. Nothing is removed for an empty
		// array; a null array fails with NullPointerException before the first removal.
		for (String id : ids) {
			removeEsbServiceOutput(id);
		}
	}

	@Override
	public boolean exsitEsbServiceOutput( String id)throws  BusException{
		 return esbServiceOutputDao.exists(id);
	}

	/**
	 * Unlike the id overload, this asks the DAO about a named property and a value, passing both
	 * through unchanged.
	 */
	@Override
	public boolean exsitEsbServiceOutput(String propertyName, Object value) throws  BusException{
		return esbServiceOutputDao.exists(propertyName, value);
	}
		
}
