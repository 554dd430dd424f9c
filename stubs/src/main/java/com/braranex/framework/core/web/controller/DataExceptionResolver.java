package com.braranex.framework.core.web.controller;

import com.braranex.framework.core.web.view.DataModelAndView;
import com.braranex.framework.core.web.view.Message;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.mvc.support.DefaultHandlerExceptionResolver;

/**
 * Stand-in for the product framework's error answer: request errors keep Spring's status (400,
 * 404, ...); any other failure, a refused BusException among them, answers 500 with a Message of
 * code "999999" and the exception's text.
 */
public class DataExceptionResolver extends DefaultHandlerExceptionResolver {

	@Override
	protected ModelAndView doResolveException(HttpServletRequest request, HttpServletResponse response,
			Object handler, Exception ex) {
		ModelAndView standard = super.doResolveException(request, response, handler, ex);
		if (standard != null) {
			return standard;
		}
		response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
		return new DataModelAndView<Message>(new Message("999999", ex.getMessage()));
	}
}
