/*
 * Manages service-input records as the Spring bean named esbServiceInputManager, handing each
 * query, save, removal and existence check straight to the injected DAO without changing its
 * arguments or result. The class-level @Transactional wraps each public call made through the bean
 * in a transaction, so the DAO work of one call commits or rolls back as a unit.
 */
package com.braranex.esb.esbmng.service.impl;

import com.braranex.esb.esbmng.dao.EsbServiceInputDao;
import com.braranex.esb.esbmng.entity.EsbServiceInput;
import com.braranex.esb.esbmng.service.EsbServiceInputManager;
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
 *  服务输入项接口实现。
 * </p>
*
 */
@Service("esbServiceInputManager")
@Transactional
public class EsbServiceInputManagerImpl  extends BaseManagerImpl  implements EsbServiceInputManager{

	/**
	 * Injected by type; its type arguments fix the entity as EsbServiceInput and the key as
	 * String, which is why every id-based method here takes a String.
	 */
	@Autowired
	private EsbServiceInputDao<EsbServiceInput, String> esbServiceInputDao;


		
	@Override
	public List<EsbServiceInput> getEsbServiceInputs() throws  BusException{
		return esbServiceInputDao.getAll();
	}
	
	@Override
	public List<EsbServiceInput> getEsbServiceInputs(
			Collection<Condition> conditions, Collection<Order> orders) throws  BusException {
		return esbServiceInputDao.commonQuery(conditions, orders);
	}

	@Override
	public EsbServiceInput getEsbServiceInput(String id)throws  BusException {
		return esbServiceInputDao.get(id);
	}

	@Override
	public PagerRecords getPagerEsbServiceInputs(Pager pager,Collection<Condition> conditions, Collection<Order> orders) throws  BusException {
		return esbServiceInputDao.findByPager(pager, conditions, orders);
	}


	
	@Override
	public EsbServiceInput saveEsbServiceInput(EsbServiceInput o)throws  BusException {
		return esbServiceInputDao.save(o);
	}

	@Override
	public void removeEsbServiceInput(String id) throws  BusException{
		esbServiceInputDao.remove(id);
	}

	@Override
	public void removeEsbServiceInputs(String[] ids) throws  BusException{
		// Each id goes through removeEsbServiceInput on this object rather than on the proxy, so
		// all removals run inside the one transaction of this call. An empty array removes
		// nothing, and a null array throws NullPointerException before any removal.
		for (String id : ids) {
			removeEsbServiceInput(id);
		}
	}

	@Override
	public boolean exsitEsbServiceInput( String id)throws  BusException{
		 return esbServiceInputDao.exists(id);
	}

	@Override
	public boolean exsitEsbServiceInput(String propertyName, Object value) throws  BusException{
		return esbServiceInputDao.exists(propertyName, value);
	}
		
}
