/*
 * Manages service records as the Spring bean named esbServiceManager: lookups, paged and
 * conditional queries, saves, removals and existence checks all pass unchanged to the injected
 * DAO. Because @Transactional sits on the class, each public call through the bean gets its own
 * transaction around the DAO work.
 */
package com.braranex.esb.esbmng.service.impl;

import com.braranex.esb.esbmng.dao.EsbServiceDao;
import com.braranex.esb.esbmng.entity.EsbService;
import com.braranex.esb.esbmng.service.EsbServiceManager;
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
 *  服务接口实现。
 * </p>
*
 */
@Service("esbServiceManager")
@Transactional
public class EsbServiceManagerImpl  extends BaseManagerImpl  implements EsbServiceManager{

	/**
	 * Injected by type; EsbService is the entity and String the key type, matching the String ids
	 * taken by the lookup, removal and existence methods.
	 */
	@Autowired
	private EsbServiceDao<EsbService, String> esbServiceDao;


		
	@Override
	public List<EsbService> getEsbServices() throws  BusException{
		return esbServiceDao.getAll();
	}
	
	@Override
	public List<EsbService> getEsbServices(
			Collection<Condition> conditions, Collection<Order> orders) throws  BusException {
		return esbServiceDao.commonQuery(conditions, orders);
	}

	@Override
	public EsbService getEsbService(String id)throws  BusException {
		return esbServiceDao.get(id);
	}

	/**
	 * The pager, conditions and orders reach the DAO as given, and the paged result comes back as
	 * PagerRecords instead of a List.
	 */
	@Override
	public PagerRecords getPagerEsbServices(Pager pager,Collection<Condition> conditions, Collection<Order> orders) throws  BusException {
		return esbServiceDao.findByPager(pager, conditions, orders);
	}


	
	@Override
	public EsbService saveEsbService(EsbService o)throws  BusException {
		return esbServiceDao.save(o);
	}

	@Override
	public void removeEsbService(String id) throws  BusException{
		esbServiceDao.remove(id);
	}

	@Override
	public void removeEsbServices(String[] ids) throws  BusException{
		// Removal is repeated per id via removeEsbService; being a call on this, it joins the
		// transaction already open for this method. A null array throws NullPointerException at
		// once, and an empty one removes nothing.
		for (String id : ids) {
			removeEsbService(id);
		}
	}

	@Override
	public boolean exsitEsbService( String id)throws  BusException{
		 return esbServiceDao.exists(id);
	}

	@Override
	public boolean exsitEsbService(String propertyName, Object value) throws  BusException{
		return esbServiceDao.exists(propertyName, value);
	}
		
}
