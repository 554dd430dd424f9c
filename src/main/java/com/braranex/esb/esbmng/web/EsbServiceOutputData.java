/*
 * Serves HTTP endpoints under /esbmng/esbServiceOutput for looking up, querying, paging, saving
 * and removing service output records. Requests bring a required esbServiceOutputId parameter, a
 * bound EsbServiceOutput with its BindingResult read through DataIn, or raw parameter values. Each
 * handler forwards that input to the injected EsbServiceOutputManager and returns its result
 * inside a DataModelAndView. Removals reply with a fixed Message coded 000000.
 */
package com.braranex.esb.esbmng.web;

import com.braranex.esb.esbmng.entity.EsbServiceOutput;
import com.braranex.esb.esbmng.service.EsbServiceOutputManager;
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
 * 服务输出数据对象
 */
@Controller
@RequestMapping(value = "/esbmng/esbServiceOutput")
public class EsbServiceOutputData extends BaseDataController {

	/**
	 * Spring-injected manager; every endpoint here forwards its work to it.
	 */
	@Autowired
	private EsbServiceOutputManager esbServiceOutputManager;

	/**
	 * 服务输出 按主键查询处理
	 * @param request HTTP请求
	 * @param response HTTP响应
	 * @param esbServiceOutputId 主键编号
	 * @return esbServiceOutput 服务输出
	 */
	@RequestMapping
	@DataInfo(functionId = "96020301", text = "主键查询服务输出")
	public DataModelAndView getEsbServiceOutput(HttpServletRequest request, HttpServletResponse response,
			@RequestParam("esbServiceOutputId") String esbServiceOutputId) {
		return new DataModelAndView(esbServiceOutputManager
				.getEsbServiceOutput(esbServiceOutputId));
	}

	/**
	 * 服务输出 条件查询处理
	 * @param request HTTP请求
	 * @param response HTTP响应
	 * @param dataIn 数据域
	 * @param esbServiceOutput 页面渲染参数
	 * @param result 验证信息
	 * @return esbServiceOutputs 服务输出
	 */
	@RequestMapping
	@DataInfo(functionId = "96020302", text = "通用服务输出查询")
	public DataModelAndView getEsbServiceOutputs(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceOutput> dataIn, @ModelAttribute EsbServiceOutput esbServiceOutput, BindingResult result) {
		// DataIn derives the conditions from the bound entity together with the binding result,
		// and the sort order from its own data.
		return new DataModelAndView(esbServiceOutputManager.getEsbServiceOutputs(dataIn.getConditions(
				esbServiceOutput, result), dataIn.getOrders()));
	}

	/**
	 * 服务输出 分页查询处理
	 * @param request HTTP请求
	 * @param response HTTP响应
	 * @param dataIn 数据域
	 * @param esbServiceOutput 页面渲染参数
	 * @param result 验证信息
	 * @return Pager<EsbServiceOutput> 分页
	 */
	@RequestMapping
	@DataInfo(functionId = "96020303", text = "分页查询服务输出")
	public DataModelAndView getPagerEsbServiceOutputs(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceOutput> dataIn, @ModelAttribute EsbServiceOutput esbServiceOutput, BindingResult result) {
		// The pager from DataIn is passed first, so only the requested page of matching outputs is
		// returned.
		return new DataModelAndView(esbServiceOutputManager.getPagerEsbServiceOutputs(dataIn.getPager(),
				dataIn.getConditions(esbServiceOutput, result), dataIn.getOrders()));
	}

	/**
	 * 保存服务输出信息
	 * @param request HTTP请求
	 * @param response HTTP响应
	 * @param dataIn 数据域
	 * @param esbServiceOutput 页面渲染参数
	 * @param result 验证信息
	 * @return esbServiceOutput 服务输出
	 */
	@RequestMapping
	@DataInfo(functionId = "96020304", text = "保存服务输出", log = true)
	public DataModelAndView saveEsbServiceOutput(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceOutput> dataIn, @ModelAttribute EsbServiceOutput esbServiceOutput, BindingResult result) {
		// A null domain from DataIn means the manager is never called and the response carries
		// null.
		EsbServiceOutput webEsbServiceOutput = dataIn.getDomain(esbServiceOutput, result);
		EsbServiceOutput saveEsbServiceOutput = null;
		if (webEsbServiceOutput != null)
			saveEsbServiceOutput = esbServiceOutputManager.saveEsbServiceOutput(webEsbServiceOutput);
		return new DataModelAndView(saveEsbServiceOutput);

	}

	@RequestMapping
	@DataInfo(functionId = "96020305", text = "主键删除服务输出", log = true)
	public DataModelAndView removeEsbServiceOutput(HttpServletRequest request, HttpServletResponse response,
			@RequestParam("esbServiceOutputId") String esbServiceOutputId) {
		// The fixed reply is reached only when removeEsbServiceOutput returns normally.
		esbServiceOutputManager.removeEsbServiceOutput(esbServiceOutputId);
		return new DataModelAndView(new Message("000000", "删除成功"));
	}

	@RequestMapping
	@DataInfo(functionId = "96020306", text = "主键集合删除服务输出", log = true)
	public DataModelAndView removeEsbServiceOutputs(HttpServletRequest request, HttpServletResponse response) {
		// Reads every esbServiceOutputId value, e.g. ?esbServiceOutputId=a&esbServiceOutputId=b
		// gives {a, b}; a request without it passes null to the manager.
		esbServiceOutputManager.removeEsbServiceOutputs(request.getParameterValues("esbServiceOutputId"));
		return new DataModelAndView(new Message("000000", "集合删除成功"));
	}
}
