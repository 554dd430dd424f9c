package com.braranex.framework.core.web.controller;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebArgumentResolver;
import org.springframework.web.context.request.NativeWebRequest;

/**
 * Stand-in for the product framework's resolver that hands a DataIn of the request to data
 * handlers.
 */
public class DataInArgumentResolver implements WebArgumentResolver {

	public Object resolveArgument(MethodParameter parameter, NativeWebRequest webRequest) {
		if (DataIn.class.equals(parameter.getParameterType())) {
			return new DataIn<Object>(webRequest.getNativeRequest(HttpServletRequest.class));
		}
		return UNRESOLVED;
	}
}
