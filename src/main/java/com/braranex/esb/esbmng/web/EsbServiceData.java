package com.braranex.esb.esbmng.web;

import com.braranex.esb.esbmng.entity.EsbService;
import com.braranex.esb.esbmng.service.EsbServiceManager;
import com.braranex.framework.core.web.annotation.DataInfo;
import com.braranex.framework.core.web.controller.BaseDataController;
import com.braranex.framework.core.web.controller.DataIn;
import com.braranex.framework.core.web.view.DataModelAndView;
import com.braranex.framework.core.web.view.Message;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 服务。
 * </p>
*
 */
@Controller
@RequestMapping("/esbmng/esbService")
public class EsbServiceData extends BaseDataController{
	
	 /**
	  * Injected by Spring; each handler below passes its parsed input to this manager.
	  */
	 @Autowired
	 private EsbServiceManager esbServiceManager;

	/**
	 * 按照主键获取服务。
		 * @param request HttpServletRequest对象
		 * @param response HttpServletResponse对象
		 * @param esbServiceId 主键
		 * @return 响应数据
		 */
	 @SuppressWarnings({ "rawtypes", "unchecked" })
	 @RequestMapping
	 @DataInfo(functionId="96020101",text="主键查询服务")
	 public DataModelAndView getEsbService(HttpServletRequest request, HttpServletResponse response,@RequestParam("esbServiceId")String esbServiceId) {		 
		 // @RequestParam makes esbServiceId required, so Spring rejects a request without it
		 // before this method runs.
		 return new DataModelAndView(esbServiceManager.getEsbService(esbServiceId));
	 }
	 
	/**
	 *  通用服务查询。
	 * @param request HttpServletRequest对象
	 * @param response HttpServletResponse对象
	 * @param dataIn 入参，用来传入查询条件参数
	 * @param esbService 实体对象
	 * @param bindingResult 验证结果
	 * @return 响应数据
	 */
	 @SuppressWarnings({ "rawtypes", "unchecked" })
	 @RequestMapping
	 @DataInfo(functionId="96020102",text="通用服务查询")
	 public DataModelAndView getEsbServices(HttpServletRequest request, HttpServletResponse response,DataIn<EsbService> dataIn,@ModelAttribute EsbService esbService,BindingResult bindingResult) {		 		 			 
		 // Conditions come from the fields bound onto esbService together with bindingResult,
		 // while orders come from dataIn alone.
		 return new DataModelAndView(esbServiceManager.getEsbServices(dataIn.getConditions(esbService, bindingResult),dataIn.getOrders()));
	 }
	 
	/**
	 * 分页查询服务。
	 * @param request HttpServletRequest对象
	 * @param response HttpServletResponse对象
	 * @param dataIn 入参，用来传入分页和查询条件参数
	 * @param esbService 实体对象
	 * @param bindingResult 验证结果
	 * @return 响应数据
		 */
	 @SuppressWarnings({ "rawtypes", "unchecked" })
	 @RequestMapping
	 @DataInfo(functionId="96020103",text="分页查询服务")
	 public DataModelAndView getPagerEsbServices(HttpServletRequest request, HttpServletResponse response,DataIn<EsbService> dataIn,@ModelAttribute EsbService esbService,BindingResult bindingResult) {			 			 
		 // These are the same conditions as the plain query, with the page taken from
		 // dataIn.getPager().
		 return new DataModelAndView(esbServiceManager.getPagerEsbServices(dataIn.getPager(),dataIn.getConditions(esbService, bindingResult),dataIn.getOrders()));
	 }
	 
	/**
	 * 保存服务。
	 * @param request HttpServletRequest 对象
	 * @param response HttpServletResponse 对象
	 * @param dataIn 入参，用来传入实体类
	 * @param esbService 实体对象
	 * @param bindingResult 验证结果
	 * @return 响应数据（新保存的EsbService实例对象）
	 */
	 @SuppressWarnings({ "rawtypes", "unchecked" })
	 @RequestMapping
	 @DataInfo(functionId="96020104",text="保存服务",log=true)
	 public DataModelAndView saveEsbService(HttpServletRequest request, HttpServletResponse response,DataIn<EsbService> dataIn,@ModelAttribute EsbService esbService,BindingResult bindingResult) {		 		 			 
		 // getDomain builds the entity from the bound object and bindingResult, and it may return
		 // null.
		 EsbService webEsbService =dataIn.getDomain(esbService, bindingResult);
		 EsbService saveEsbService=null;
		 // When no entity was produced, nothing is saved and the response carries null instead of
		 // a record.
		 if(webEsbService!=null){
		     saveEsbService = esbServiceManager.saveEsbService(webEsbService);
		 }
		 return new DataModelAndView(saveEsbService);
	 }
	 
	/**
	 * 主键删除服务。
	 * @param request HttpServletRequest 对象
	 * @param response HttpServletResponse 对象
	 * @param esbServiceId 主键
	 * @return 响应数据（Message实例对象）
	 */
	 @SuppressWarnings({ "rawtypes", "unchecked" })
	 @RequestMapping
	 @DataInfo(functionId="96020105",text="主键删除服务",log=true)
	 public DataModelAndView removeEsbService(HttpServletRequest request, HttpServletResponse response,@RequestParam("esbServiceId")String esbServiceId) {		 		 			 
		 esbServiceManager.removeEsbService(esbServiceId);
		 // The fixed success code is sent whenever remove returns without throwing.
		 return new DataModelAndView(new Message("000000","删除成功"));
	 }
	 
	/**
	 * 主键集合删除服务，待删除主键取自请求参数esbServiceId。
	 * @param request HttpServletRequest 对象
	 * @param response HttpServletResponse 对象
	 * @return 响应数据（Message实例对象）
	 */
	 @SuppressWarnings({ "rawtypes", "unchecked" })
	 @RequestMapping
	 @DataInfo(functionId="96020106",text="主键集合删除服务",log=true)
	 public DataModelAndView removeEsbServices(HttpServletRequest request, HttpServletResponse response) {		 		 			 
		 // getParameterValues returns every esbServiceId value sent, or null when the parameter is
		 // absent. A null makes EsbServiceManagerImpl's loop throw NullPointerException, and a
		 // failing id stops the ids after it.
		 esbServiceManager.removeEsbServices(request.getParameterValues("esbServiceId"));
		 return new DataModelAndView(new Message("000000","集合删除成功"));
	 }
}
