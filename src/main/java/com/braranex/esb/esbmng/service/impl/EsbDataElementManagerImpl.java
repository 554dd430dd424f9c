/*
 * Spring service, transactional at class level, that hands each data element operation straight to
 * EsbDataElementDao with no checks of its own: listing maps to getAll or commonQuery, paging to
 * findByPager, saving to save, deleting to remove, and both existence tests to exists.
 */
package com.braranex.esb.esbmng.service.impl;

import com.braranex.esb.esbmng.dao.EsbDataElementDao;
import com.braranex.esb.esbmng.entity.EsbDataElement;
import com.braranex.esb.esbmng.service.EsbDataElementManager;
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
 * <pre>
 * Description: 业务服务-数据项定义表 的管理接口实现
 * </pre>
 */
@Service("esbDataElementManager")
@Transactional
public class EsbDataElementManagerImpl extends BaseManagerImpl  implements EsbDataElementManager {
 	
 	/**
 	 * Generic DAO typed by entity and String primary key, injected by type.
 	 */
 	@Autowired
	private EsbDataElementDao<EsbDataElement, String> esbDataElementDao;

	public List<EsbDataElement> getEsbDataElements() throws BusException {
		return this.esbDataElementDao.getAll();
	}

	public List<EsbDataElement> getEsbDataElements(Collection<Condition> conds, Collection<Order> orders) throws BusException {
		return this.esbDataElementDao.commonQuery(conds, orders);
	}

	public EsbDataElement getEsbDataElement(String id) throws BusException {
		return this.esbDataElementDao.get(id);
	}

	public PagerRecords getPagerEsbDataElements(Pager pager, Collection<Condition> conds, Collection<Order> orders) throws BusException {
		return this.esbDataElementDao.findByPager(pager, conds, orders);
	}

	public EsbDataElement saveEsbDataElement(EsbDataElement o) throws BusException {
		return this.esbDataElementDao.save(o);
	}

	public void removeEsbDataElement(String id) throws BusException {
		this.esbDataElementDao.remove(id);
	}
	
	/**
	 * Deletes by calling removeEsbDataElement for each id in array order; that self-call does not
	 * pass through the Spring proxy, so all removals run inside the transaction opened for this
	 * call. A null array throws NullPointerException at the loop.
	 */
	public void removeEsbDataElements(String[] ids) throws BusException {
		for (String id : ids) {
			this.removeEsbDataElement(id);
		}
	}

	public boolean exsitEsbDataElement(String id) throws BusException {
		return esbDataElementDao.exists(id);
	}
	
	public boolean exsitEsbDataElement(String propertyName, Object value) throws BusException {
		return esbDataElementDao.exists(propertyName, value);
	}

}
