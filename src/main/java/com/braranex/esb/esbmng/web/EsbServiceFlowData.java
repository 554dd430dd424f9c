/*
 * Serves HTTP endpoints under /esbmng/esbServiceFlow that read, query, page, save and delete
 * service flow records, and that also store, format, render, run and stop flows and start flow
 * instances. Each handler passes request data to the injected EsbServiceFlowManager and wraps what
 * it gets back in a DataModelAndView. Input arrives as a required flowId request parameter, as a
 * bound EsbServiceFlow with its BindingResult read through DataIn, as named DataIn property
 * values, or as raw request parameters. Handlers that change state answer with a fixed Message
 * coded 000000.
 */
package com.braranex.esb.esbmng.web;

import com.braranex.esb.esbmng.entity.EsbServiceFlow;
import com.braranex.esb.esbmng.service.EsbServiceFlowManager;
import com.braranex.framework.core.web.annotation.DataInfo;
import com.braranex.framework.core.web.controller.BaseDataController;
import com.braranex.framework.core.web.controller.DataIn;
import com.braranex.framework.core.web.view.DataModelAndView;
import com.braranex.framework.core.web.view.Message;
import com.braranex.framework.esb.data.ReqContext;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 服务流数据对象
 */
@Controller
@RequestMapping(value = "/esbmng/esbServiceFlow")
public class EsbServiceFlowData extends BaseDataController {

	/**
	 * Spring-injected manager that every handler delegates to; it is the controller's only field.
	 */
	@Autowired
	private EsbServiceFlowManager esbServiceFlowManager;

	/**
	 * 服务流 按主键查询处理
	 * @param request HTTP请求
	 * @param response HTTP响应
	 * @param flowId 主键编号
	 * @return esbServiceFlow 服务流
	 */
	@RequestMapping
	@DataInfo(functionId = "96020401", text = "主键查询服务流")
	public DataModelAndView getEsbServiceFlow(HttpServletRequest request, HttpServletResponse response,
			@RequestParam("flowId") String flowId) {
		// The key arrives in the flowId request parameter. Spring rejects the request when it is
		// absent, since @RequestParam is required by default.
		return new DataModelAndView(esbServiceFlowManager
				.getEsbServiceFlow(flowId));
	}

	/**
	 * 服务流 条件查询处理
	 * @param request HTTP请求
	 * @param response HTTP响应
	 * @param dataIn 数据域
	 * @param esbServiceFlow 页面渲染参数
	 * @param result 验证信息
	 * @return flows 服务流
	 */
	@RequestMapping
	@DataInfo(functionId = "96020402", text = "通用服务流查询")
	public DataModelAndView getEsbServiceFlows(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceFlow> dataIn, @ModelAttribute EsbServiceFlow esbServiceFlow, BindingResult result) {
		// DataIn builds the conditions from the bound entity and its binding result, and also
		// supplies the ordering; the manager's list becomes the model.
		return new DataModelAndView(esbServiceFlowManager.getEsbServiceFlows(dataIn.getConditions(
				esbServiceFlow, result), dataIn.getOrders()));
	}

	/**
	 * 服务流 分页查询处理
	 * @param request HTTP请求
	 * @param response HTTP响应
	 * @param dataIn 数据域
	 * @param esbServiceFlow 页面渲染参数
	 * @param result 验证信息
	 * @return Pager<EsbServiceFlow> 分页
	 */
	@RequestMapping
	@DataInfo(functionId = "96020403", text = "分页查询服务流")
	public DataModelAndView getPagerEsbServiceFlows(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceFlow> dataIn, @ModelAttribute EsbServiceFlow esbServiceFlow, BindingResult result) {
		// Takes the same inputs as the condition query plus the page settings from DataIn, so the
		// manager returns one page rather than the full list.
		return new DataModelAndView(esbServiceFlowManager.getPagerEsbServiceFlows(dataIn.getPager(),
				dataIn.getConditions(esbServiceFlow, result), dataIn.getOrders()));
	}

	/**
	 * 保存服务流信息
	 * @param request HTTP请求
	 * @param response HTTP响应
	 * @param dataIn 数据域
	 * @param esbServiceFlow 页面渲染参数
	 * @param result 验证信息
	 * @return esbServiceFlow 服务流
	 */
	@RequestMapping
	@DataInfo(functionId = "96020404", text = "保存服务流", log = true)
	public DataModelAndView saveEsbServiceFlow(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceFlow> dataIn, @ModelAttribute EsbServiceFlow esbServiceFlow, BindingResult result) {
		// When DataIn yields no domain object, the manager is not called and the view wraps null
		// instead of a saved record.
		EsbServiceFlow webEsbServiceFlow = dataIn.getDomain(esbServiceFlow, result);
		EsbServiceFlow saveEsbServiceFlow = null;
		if (webEsbServiceFlow != null)
			saveEsbServiceFlow = esbServiceFlowManager.saveEsbServiceFlow(webEsbServiceFlow);
		return new DataModelAndView(saveEsbServiceFlow);

	}

	/**
	 * The success message is built only after removeEsbServiceFlow returns, so an exception from
	 * the manager means this message is never sent.
	 */
	@RequestMapping
	@DataInfo(functionId = "96020405", text = "主键删除服务流", log = true)
	public DataModelAndView removeEsbServiceFlow(HttpServletRequest request, HttpServletResponse response,
			@RequestParam("flowId") String flowId) {
		esbServiceFlowManager.removeEsbServiceFlow(flowId);
		return new DataModelAndView(new Message("000000", "删除成功"));
	}

	/**
	 * Every flowId value in the request is read, e.g. ?flowId=a&flowId=b passes {a, b}; with no
	 * flowId parameter the servlet API gives null, and that null is passed on as is.
	 */
	@RequestMapping
	@DataInfo(functionId = "96020406", text = "主键集合删除服务流", log = true)
	public DataModelAndView removeEsbServiceFlows(HttpServletRequest request, HttpServletResponse response) {
		esbServiceFlowManager.removeEsbServiceFlows(request.getParameterValues("flowId"));
		return new DataModelAndView(new Message("000000", "集合删除成功"));
	}

	/**
	 * The id and the XML text are read as separate DataIn property values rather than bound to an
	 * EsbServiceFlow.
	 */
	@RequestMapping
	@DataInfo(functionId = "96020407", text = "保存服务流XML", log = true)
	public DataModelAndView saveFlowXml(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceFlow> dataIn) {
		esbServiceFlowManager.saveFlowContent(dataIn.getPropertyValue("flowId"),
				dataIn.getPropertyValue("flowContent"));
		return new DataModelAndView(new Message("000000", "流程文件保存成功"));
	}

	/**
	 * Only the submitted flowContent is sent, with no flow id, and the manager's result is
	 * returned directly.
	 */
	@RequestMapping
	@DataInfo(functionId = "96020408", text = "格式化XML", log = true)
	public DataModelAndView formatFlowXml(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceFlow> dataIn) {
		return new DataModelAndView(esbServiceFlowManager.formatFlowXml( dataIn.getPropertyValue("flowContent")));
	}

	@RequestMapping
	@DataInfo(functionId = "96020409", text = "显示esbXML", log = true)
	public DataModelAndView showEsbFlowXml(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceFlow> dataIn) {
		return new DataModelAndView(esbServiceFlowManager.showEsbFlowXml(dataIn.getPropertyValue("flowContent")));
	}

	/**
	 * The flowId comes from DataIn rather than a required request parameter, so Spring does not
	 * reject a request that lacks it.
	 */
	@RequestMapping
	@DataInfo(functionId = "96020410", text = "获取HTML", log = true)
	public DataModelAndView getFlowHtml(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceFlow> dataIn) {
		return new DataModelAndView(esbServiceFlowManager.getFlowHtml(dataIn.getPropertyValue("flowId")));
	}

	/**
	 * Run and stop hold no state in this controller; it does not track whether a flow is running,
	 * so any ordering rules are left to the manager.
	 */
	@RequestMapping
	@DataInfo(functionId = "96020411", text = "运行流程", log = true)
	public DataModelAndView runFlow(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceFlow> dataIn) {
		esbServiceFlowManager.runFlow(dataIn.getPropertyValue("flowId"));
		return new DataModelAndView(new Message("000000", "流程运行成功"));
	}

	@RequestMapping
	@DataInfo(functionId = "96020412", text = "停止流程", log = true)
	public DataModelAndView stopFlow(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceFlow> dataIn) {
		esbServiceFlowManager.stopFlow(dataIn.getPropertyValue("flowId"));
		return new DataModelAndView(new Message("000000", "流程停止成功"));
	}

	/**
	 * 启动流程实例
	 *
	 * @param request HTTP请求
	 * @param response HTTP响应
	 * @param dataIn 数据域
	 * @return 返回结果
	 */
	@RequestMapping
	@DataInfo(functionId = "96020413", text = "运行流程实例", log = true)
	public DataModelAndView startInstance(HttpServletRequest request,HttpServletResponse response,  DataIn<EsbServiceFlow> dataIn) {
		 // Every request parameter is copied into the context, flowId included; arrays that are
		 // null or empty are skipped, and each value of a repeated parameter is added on its own,
		 // e.g. ?flowId=f1&x=1&x=2 adds (flowId,f1), (x,1), (x,2).
		 ReqContext<Object> req = new ReqContext<Object>();
		 Map<String,String[]> webReqMap=request.getParameterMap();
		 for(Map.Entry<String, String[]> entry:webReqMap.entrySet()){			 
			 String key=entry.getKey();
			 String[] value=entry.getValue();
			 if(value==null||value.length <= 0){
				 continue;
			 }
			 for(String val:value){
				 req.add(key, val);
			 }
		 }
		 
		esbServiceFlowManager.startFlowInstance(dataIn.getPropertyValue("flowId"),req);
		return new DataModelAndView(new Message("000000", "运行流程实例"));
	}
}
