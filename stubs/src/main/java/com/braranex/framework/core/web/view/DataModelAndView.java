package com.braranex.framework.core.web.view;

import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.servlet.view.json.MappingJackson2JsonView;

/**
 * Stand-in for the product framework's data answer: renders the one object it holds as JSON
 * (null as null), and nothing else of the model.
 */
public class DataModelAndView<T> extends ModelAndView {

	private static final String DATA = "data";

	private static final MappingJackson2JsonView JSON_VIEW = new MappingJackson2JsonView();

	static {
		JSON_VIEW.setModelKey(DATA);
		JSON_VIEW.setExtractValueFromSingleKeyModel(true);
	}

	public DataModelAndView(T data) {
		super(JSON_VIEW, DATA, data);
	}
}
