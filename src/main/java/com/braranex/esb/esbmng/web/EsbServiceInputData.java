/*
 * Serves HTTP endpoints under /esbmng/esbServiceInput that fetch, query, page, save and delete
 * service input records. Each handler takes either a required esbServiceInputId parameter, a bound
 * EsbServiceInput with its BindingResult read through DataIn, or the raw request. It forwards that
 * input to the injected EsbServiceInputManager and wraps the result in a DataModelAndView. Deletes
 * answer with a fixed Message coded 000000.
 */
package com.braranex.esb.esbmng.web;

import com.braranex.esb.esbmng.entity.EsbServiceInput;
import com.braranex.esb.esbmng.service.EsbServiceInputManager;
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
 * 服务输入数据对象
 */
@Controller
@RequestMapping(value = "/esbmng/esbServiceInput")
public class EsbServiceInputData extends BaseDataController {

	/**
	 * Spring-injected manager that every handler in this controller delegates to.
	 */
	@Autowired
	private EsbServiceInputManager esbServiceInputManager;

	/**
	 * 服务输入 按主键查询处理
	 * @param request HTTP请求
	 * @param response HTTP响应
	 * @param esbServiceInputId 主键编号
	 * @return esbServiceInput 服务输入
	 */
	@RequestMapping
	@DataInfo(functionId = "96020201", text = "主键查询服务输入")
	public DataModelAndView getEsbServiceInput(HttpServletRequest request, HttpServletResponse response,
			@RequestParam("esbServiceInputId") String esbServiceInputId) {
		return new DataModelAndView(esbServiceInputManager
				.getEsbServiceInput(esbServiceInputId));
	}

	/**
	 * 服务输入 条件查询处理
	 * @param request HTTP请求
	 * @param response HTTP响应
	 * @param dataIn 数据域
	 * @param esbServiceInput 页面渲染参数
	 * @param result 验证信息
	 * @return esbServiceInputs 服务输入
	 */
	@RequestMapping
	@DataInfo(functionId = "96020202", text = "通用服务输入查询")
	public DataModelAndView getEsbServiceInputs(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceInput> dataIn, @ModelAttribute EsbServiceInput esbServiceInput, BindingResult result) {
		// Conditions come from DataIn combining the bound entity with its binding result, and the
		// ordering comes from the same DataIn.
		return new DataModelAndView(esbServiceInputManager.getEsbServiceInputs(dataIn.getConditions(
				esbServiceInput, result), dataIn.getOrders()));
	}

	/**
	 * 服务输入 分页查询处理
	 * @param request HTTP请求
	 * @param response HTTP响应
	 * @param dataIn 数据域
	 * @param esbServiceInput 页面渲染参数
	 * @param result 验证信息
	 * @return Pager<EsbServiceInput> 分页
	 */
	@RequestMapping
	@DataInfo(functionId = "96020203", text = "分页查询服务输入")
	public DataModelAndView getPagerEsbServiceInputs(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceInput> dataIn, @ModelAttribute EsbServiceInput esbServiceInput, BindingResult result) {
		// Adds the DataIn pager to the condition query's inputs, so the manager returns a single
		// page.
		return new DataModelAndView(esbServiceInputManager.getPagerEsbServiceInputs(dataIn.getPager(),
				dataIn.getConditions(esbServiceInput, result), dataIn.getOrders()));
	}

	/**
	 * 保存服务输入信息
	 * @param request HTTP请求
	 * @param response HTTP响应
	 * @param dataIn 数据域
	 * @param esbServiceInput 页面渲染参数
	 * @param result 验证信息
	 * @return esbServiceInput 服务输入
	 */
	@RequestMapping
	@DataInfo(functionId = "96020204", text = "保存服务输入", log = true)
	public DataModelAndView saveEsbServiceInput(HttpServletRequest request, HttpServletResponse response,
			DataIn<EsbServiceInput> dataIn, @ModelAttribute EsbServiceInput esbServiceInput, BindingResult result) {
		// If DataIn yields no domain object, the save is skipped and a null model is returned.
		EsbServiceInput webEsbServiceInput = dataIn.getDomain(esbServiceInput, result);
		EsbServiceInput saveEsbServiceInput = null;
		if (webEsbServiceInput != null)
			saveEsbServiceInput = esbServiceInputManager.saveEsbServiceInput(webEsbServiceInput);
		return new DataModelAndView(saveEsbServiceInput);

	}

	/**
	 * The success message is created only after the manager call returns without throwing.
	 */
	@RequestMapping
	@DataInfo(functionId = "96020205", text = "主键删除服务输入", log = true)
	public DataModelAndView removeEsbServiceInput(HttpServletRequest request, HttpServletResponse response,
			@RequestParam("esbServiceInputId") String esbServiceInputId) {
		esbServiceInputManager.removeEsbServiceInput(esbServiceInputId);
		return new DataModelAndView(new Message("000000", "删除成功"));
	}

	/**
	 * Takes all esbServiceInputId values from the request, e.g. two repeated parameters give a
	 * two-element array; if the parameter is absent, the servlet API returns null and that is
	 * passed on unchanged.
	 */
	@RequestMapping
	@DataInfo(functionId = "96020206", text = "主键集合删除服务输入", log = true)
	public DataModelAndView removeEsbServiceInputs(HttpServletRequest request, HttpServletResponse response) {
		esbServiceInputManager.removeEsbServiceInputs(request.getParameterValues("esbServiceInputId"));
		return new DataModelAndView(new Message("000000", "集合删除成功"));
	}
}
