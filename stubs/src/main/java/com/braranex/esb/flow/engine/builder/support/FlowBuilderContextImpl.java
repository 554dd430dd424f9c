package com.braranex.esb.flow.engine.builder.support;

import com.braranex.esb.flow.config.DefaultFlowRegistry;
import com.braranex.esb.flow.engine.builder.FlowBuilderContext;

import java.util.Map;

/**
 * Stand-in for the ESB flow engine's build context. The stand-in builds a definition from its
 * model alone, so of its arguments only the flow id is used.
 */
public class FlowBuilderContextImpl implements FlowBuilderContext {

	private final String flowId;

	public FlowBuilderContextImpl(String flowId, Map<String, Object> flowAttributes, DefaultFlowRegistry flowRegistry,
			FlowBuilderServices flowBuilderServices) {
		this.flowId = flowId;
	}

	public String getFlowId() {
		return flowId;
	}
}
