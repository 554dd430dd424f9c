package com.braranex.esb.esbmng.service;

import com.braranex.esb.esbmng.entity.EsbServiceOutput;
import com.braranex.framework.core.exception.BusException;
import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.framework.core.service.BaseManager;

import java.util.Collection;
import java.util.List;

/**
 * <pre>
 * Description: 业务服务-出参表 的管理接口
 * </pre>
 */
public interface EsbServiceOutputManager extends BaseManager {
	
	/**
	 * 获取所有业务服务-出参表对象
	 * @return List<EsbServiceOutput>
	 * @throws BusException
	 */
	List<EsbServiceOutput> getEsbServiceOutputs() throws BusException;

	/**
	* 根据条件集合和排序属性集合获取业务服务-出参表对象
	* @param conds		条件集合
	* @param orders	排序属性集合
	* @return List<EsbServiceOutput>
	* @throws BusException
	*/
	List<EsbServiceOutput> getEsbServiceOutputs(Collection<Condition> conds, Collection<Order> orders) throws BusException;

	/**
	* 根据ID获取实体业务服务-出参表对象
	* @param id  ID
	* @return EsbServiceOutput对象
	* @throws BusException
	*/
	EsbServiceOutput getEsbServiceOutput(String id) throws BusException;

	/**
	* 根据分页类和条件/排序属性集合获取分页记录对象信息，比如：你要取第3页，每页10条数据
	* @param pager 分页类
	* @param conds 条件集合
	* @param orders 排序属性集合
	* @return 业务服务-出参表分页对象
	* @throws BusException
	*/
	PagerRecords getPagerEsbServiceOutputs(Pager pager, Collection<Condition> conds, Collection<Order> orders) throws BusException;

	/**
	* 保存和更新业务服务-出参表对象
	* @param o EsbServiceOutput对象
	* @return EsbServiceOutput保存后的对象
	* @throws BusException e
	*/
	EsbServiceOutput saveEsbServiceOutput(EsbServiceOutput o) throws BusException;
	
	/**
	* 删除业务服务-出参表对象
	* @param id  业务服务-出参表对象ID
	* @throws BusException e
	*/
	void removeEsbServiceOutput(String id) throws BusException;
	
	/**
	* 批量删除业务服务-出参表对象,请慎重操作。请尽量调用此方法批量删除对象
	* @param ids  业务服务-出参表对象ID数组
	* @throws BusException e
	*/
	void removeEsbServiceOutputs(String[] ids) throws BusException;

	/**
	* 主键ID是否存在，存在返回true
	* @param id 给定的ID
	* @return boolean true存在，false不存在
	* @throws BusException e
	*/
	boolean exsitEsbServiceOutput(String id) throws BusException;
	
	/**
	 * 根据给定的属性名和值判断是否存在。  用于判断表单输入的值在库中是否已存在，如用户名，邮箱等。  <br><br>
	 * 使用: <br>
	 * String propertyName 是实体中的属性，非字段列属性.<br>
	 * Object value 是要判断 的值。<br><br>
	 * 举例:<br> exists("username","demo");  判断在实体中username的属性值是否已存在  demo 的值.<br> 
	 * @param propertyName 实体中的属性名。
	 * @param value 要验证的值
	 * @return boolean
	 * @throws BusException
	 */
	boolean exsitEsbServiceOutput(String propertyName, Object value) throws BusException;
	
	
}
