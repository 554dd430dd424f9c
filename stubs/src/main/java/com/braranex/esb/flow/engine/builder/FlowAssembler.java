package com.braranex.esb.flow.engine.builder;

import com.braranex.esb.flow.definition.FlowDefinition;

/**
 * Stand-in for the ESB flow engine's assembler: runs a builder in its context.
 */
public class FlowAssembler {

	private final FlowBuilder builder;

	private final FlowBuilderContext context;

	public FlowAssembler(FlowBuilder builder, FlowBuilderContext context) {
		this.builder = builder;
		this.context = context;
	}

	public FlowBuilderContext getFlowBuilderContext() {
		return context;
	}

	public FlowDefinition assembleFlow() {
		return builder.buildFlow(context);
	}
}
