package com.braranex.esb.esbmng.web;

import com.braranex.esb.esbmng.entity.EsbDataElement;
import com.braranex.esb.esbmng.service.EsbDataElementManager;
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
 * 数据元。
 * </p>
*
 */
@Controller
@RequestMapping("/esbmng/esbDataElement")
public class EsbDataElementData extends BaseDataController{
	
	 /**
	  * Injected by Spring; each handler below passes its parsed input to this manager.
	  */
	 @Autowired
	 private EsbDataElementManager esbDataElementManager;

	/**
	 * 按照主键获取数据元。
		 * @param request HttpServletRequest对象
		 * @param response HttpServletResponse对象
		 * @param esbDataElementId 主键
		 * @return 响应数据
		 */
	 @SuppressWarnings({ "rawtypes", "unchecked" })
	 @RequestMapping
	 @DataInfo(functionId="96020501",text="主键查询数据元")
	 public DataModelAndView getEsbDataElement(HttpServletRequest request, HttpServletResponse response,@RequestParam("esbDataElementId")String esbDataElementId) {		 
		 // @RequestParam makes esbDataElementId required, so Spring rejects a request without it
		 // before this method runs.
		 return new DataModelAndView(esbDataElementManager.getEsbDataElement(esbDataElementId));
	 }
	 
	/**
	 *  通用数据元查询。
	 * @param request HttpServletRequest对象
	 * @param response HttpServletResponse对象
	 * @param dataIn 入参，用来传入查询条件参数
	 * @param esbDataElement 实体对象
	 * @param bindingResult 验证结果
	 * @return 响应数据
	 */
	 @SuppressWarnings({ "rawtypes", "unchecked" })
	 @RequestMapping
	 @DataInfo(functionId="96020502",text="通用数据元查询")
	 public DataModelAndView getEsbDataElements(HttpServletRequest request, HttpServletResponse response,DataIn<EsbDataElement> dataIn,@ModelAttribute EsbDataElement esbDataElement,BindingResult bindingResult) {		 		 			 
		 // Conditions come from the fields bound onto esbDataElement together with bindingResult,
		 // while orders come from dataIn alone.
		 return new DataModelAndView(esbDataElementManager.getEsbDataElements(dataIn.getConditions(esbDataElement, bindingResult),dataIn.getOrders()));
	 }
	 
	/**
	 * 分页查询数据元。
	 * @param request HttpServletRequest对象
	 * @param response HttpServletResponse对象
	 * @param dataIn 入参，用来传入分页和查询条件参数
	 * @param esbDataElement 实体对象
	 * @param bindingResult 验证结果
	 * @return 响应数据
		 */
	 @SuppressWarnings({ "rawtypes", "unchecked" })
	 @RequestMapping
	 @DataInfo(functionId="96020503",text="分页查询数据元")
	 public DataModelAndView getPagerEsbDataElements(HttpServletRequest request, HttpServletResponse response,DataIn<EsbDataElement> dataIn,@ModelAttribute EsbDataElement esbDataElement,BindingResult bindingResult) {			 			 
		 // These are the same conditions as the plain query, with the page taken from
		 // dataIn.getPager().
		 return new DataModelAndView(esbDataElementManager.getPagerEsbDataElements(dataIn.getPager(),dataIn.getConditions(esbDataElement, bindingResult),dataIn.getOrders()));
	 }
	 
	/**
	 * 保存数据元。
	 * @param request HttpServletRequest 对象
	 * @param response HttpServletResponse 对象
	 * @param dataIn 入参，用来传入实体类
	 * @param esbDataElement 实体对象
	 * @param bindingResult 验证结果
	 * @return 响应数据（新保存的EsbDataElement实例对象）
	 */
	 @SuppressWarnings({ "rawtypes", "unchecked" })
	 @RequestMapping
	 @DataInfo(functionId="96020504",text="保存数据元",log=true)
	 public DataModelAndView saveEsbDataElement(HttpServletRequest request, HttpServletResponse response,DataIn<EsbDataElement> dataIn,@ModelAttribute EsbDataElement esbDataElement,BindingResult bindingResult) {		 		 			 
		 // getDomain builds the entity from the bound object and bindingResult, and it may return
		 // null.
		 EsbDataElement webEsbDataElement =dataIn.getDomain(esbDataElement, bindingResult);
		 EsbDataElement saveEsbDataElement=null;
		 // When no entity was produced, nothing is saved and the response carries null instead of
		 // a record.
		 if(webEsbDataElement!=null){
		     saveEsbDataElement = esbDataElementManager.saveEsbDataElement(webEsbDataElement);
		 }
		 return new DataModelAndView(saveEsbDataElement);
	 }
	 
	/**
	 * 主键删除数据元。
	 * @param request HttpServletRequest 对象
	 * @param response HttpServletResponse 对象
	 * @param esbDataElementId 主键
	 * @return 响应数据（Message实例对象）
	 */
	 @SuppressWarnings({ "rawtypes", "unchecked" })
	 @RequestMapping
	 @DataInfo(functionId="96020505",text="主键删除数据元",log=true)
	 public DataModelAndView removeEsbDataElement(HttpServletRequest request, HttpServletResponse response,@RequestParam("esbDataElementId")String esbDataElementId) {		 		 			 
		 esbDataElementManager.removeEsbDataElement(esbDataElementId);
		 // The fixed success code is sent whenever remove returns without throwing.
		 return new DataModelAndView(new Message("000000","删除成功"));
	 }
	 
	/**
	 * 主键集合删除数据元，待删除主键取自请求参数esbDataElementId。
	 * @param request HttpServletRequest 对象
	 * @param response HttpServletResponse 对象
	 * @return 响应数据（Message实例对象）
	 */
	 @SuppressWarnings({ "rawtypes", "unchecked" })
	 @RequestMapping
	 @DataInfo(functionId="96020506",text="主键集合删除数据元",log=true)
	 public DataModelAndView removeEsbDataElements(HttpServletRequest request, HttpServletResponse response) {		 		 			 
		 // getParameterValues returns every esbDataElementId value sent, or null when the
		 // parameter is absent, and that null is passed on to the manager unchanged.
		 esbDataElementManager.removeEsbDataElements(request.getParameterValues("esbDataElementId"));
		 // As with the single delete, this message is sent only if no removal threw.
		 return new DataModelAndView(new Message("000000","集合删除成功"));
	 }
}
