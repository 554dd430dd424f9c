package com.braranex.esb.adapter;

import com.braranex.designer.flow.model.TagNameConvert;

/**
 * Stand-in for the ESB adapter module's manager (bean esbAdapterManager), which is not part of
 * this module: it knows no adapters, so each engine element is named after its node type.
 */
public class EsbAdapterManager implements TagNameConvert {

	public String getTagName(String nodeType) {
		return nodeType;
	}
}
