package com.braranex.framework.core.web.controller;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.mvc.annotation.DefaultAnnotationHandlerMapping;

/**
 * Stand-in for the product framework's handler mapping: a data controller mapped at
 * <code>/a/b</code> also serves <code>/a/b/*</code>, where the last segment names the handler
 * method.
 */
public class DataHandlerMapping extends DefaultAnnotationHandlerMapping {

	@Override
	protected String[] determineUrlsForHandler(String beanName) {
		String[] urls = super.determineUrlsForHandler(beanName);
		RequestMapping mapping = getApplicationContext().findAnnotationOnBean(beanName, RequestMapping.class);
		if (urls == null || mapping == null) {
			return urls;
		}
		Set<String> all = new LinkedHashSet<String>(Arrays.asList(urls));
		for (String path : mapping.value()) {
			all.add((path.startsWith("/") ? path : "/" + path) + "/*");
		}
		return all.toArray(new String[all.size()]);
	}

	@Override
	protected boolean supportsTypeLevelMappings() {
		return false;
	}
}
