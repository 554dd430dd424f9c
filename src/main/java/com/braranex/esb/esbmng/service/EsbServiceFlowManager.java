package com.braranex.esb.esbmng.service;

import com.braranex.esb.esbmng.entity.EsbServiceFlow;
import com.braranex.framework.core.exception.BusException;
import com.braranex.framework.core.orm.Condition;
import com.braranex.framework.core.orm.Order;
import com.braranex.framework.core.orm.Pager;
import com.braranex.framework.core.orm.PagerRecords;
import com.braranex.framework.core.service.BaseManager;
import com.braranex.framework.esb.data.ReqContext;

import java.util.Collection;
import java.util.List;

/**
 * <pre>
 * Description: 服务配置-流表 的管理接口
 * </pre>
 */
public interface EsbServiceFlowManager extends BaseManager {
	
	/**
	 * 获取所有服务配置-流表对象
	 * @return List<EsbServiceFlow>
	 * @throws BusException
	 */
	List<EsbServiceFlow> getEsbServiceFlows() throws BusException;

	/**
	* 根据条件集合和排序属性集合获取服务配置-流表对象
	* @param conds		条件集合
	* @param orders	排序属性集合
	* @return List<EsbServiceFlow>
	* @throws BusException
	*/
	List<EsbServiceFlow> getEsbServiceFlows(Collection<Condition> conds, Collection<Order> orders) throws BusException;

	/**
	* 根据ID获取实体服务配置-流表对象
	* @param id  ID
	* @return EsbServiceFlow对象
	* @throws BusException
	*/
	EsbServiceFlow getEsbServiceFlow(String id) throws BusException;

	/**
	* 根据分页类和条件/排序属性集合获取分页记录对象信息，比如：你要取第3页，每页10条数据
	* @param pager 分页类
	* @param conds 条件集合
	* @param orders 排序属性集合
	* @return 服务配置-流表分页对象
	* @throws BusException
	*/
	PagerRecords getPagerEsbServiceFlows(Pager pager, Collection<Condition> conds, Collection<Order> orders) throws BusException;

	/**
	* 保存和更新服务配置-流表对象
	* @param o EsbServiceFlow对象
	* @return EsbServiceFlow保存后的对象
	* @throws BusException e
	*/
	EsbServiceFlow saveEsbServiceFlow(EsbServiceFlow o) throws BusException;
	
	/**
	* 删除服务配置-流表对象
	* @param id  服务配置-流表对象ID
	* @throws BusException e
	*/
	void removeEsbServiceFlow(String id) throws BusException;
	
	/**
	* 批量删除服务配置-流表对象,请慎重操作。请尽量调用此方法批量删除对象
	* @param ids  服务配置-流表对象ID数组
	* @throws BusException e
	*/
	void removeEsbServiceFlows(String[] ids) throws BusException;

	/**
	* 主键ID是否存在，存在返回true
	* @param id 给定的ID
	* @return boolean true存在，false不存在
	* @throws BusException e
	*/
	boolean exsitEsbServiceFlow(String id) throws BusException;
	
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
	boolean exsitEsbServiceFlow(String propertyName, Object value) throws BusException;
	
	/**
	 * Rejects null or empty content with BusException and stores it as bytes on the existing row.
	 * This is the only method that replaces content, because saveEsbServiceFlow always keeps the
	 * stored copy.
	 */
	void saveFlowContent(String flowId, String flowContent) throws BusException;
	
	/**
	 * Pretty-prints the XML. Null or empty input is returned unchanged.
	 */
	String formatFlowXml(String flowContent) throws BusException;
	
	String showEsbFlowXml(String flowContent) throws BusException;
	
	/**
	 * A flow with no stored content is rendered as the default start/end skeleton.
	 */
	String getFlowHtml(String flowId) throws BusException;
	
	/**
	 * Rebuilds the definition from the stored content, starts it and saves status "1". stopFlow
	 * saves "0".
	 */
	void runFlow(String flowId) throws BusException;
	
	void stopFlow(String flowId) throws BusException;
	
	/**
	 * Allowed only while the status is "1". A definition missing from the registry is rebuilt
	 * first.
	 */
	void startFlowInstance(String flowId, ReqContext<Object> reqContext) throws BusException;
	
}
