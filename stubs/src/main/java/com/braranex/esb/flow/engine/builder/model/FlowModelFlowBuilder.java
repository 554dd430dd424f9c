package com.braranex.esb.flow.engine.builder.model;

import com.braranex.esb.flow.definition.FlowDefinition;
import com.braranex.esb.flow.engine.builder.FlowBuilder;
import com.braranex.esb.flow.engine.builder.FlowBuilderContext;
import com.braranex.esb.flow.engine.model.registry.FlowModelHolder;

/**
 * Stand-in for the ESB flow engine's builder of a definition from a flow model.
 */
public class FlowModelFlowBuilder implements FlowBuilder {

	private final FlowModelHolder flowModelHolder;

	public FlowModelFlowBuilder(FlowModelHolder flowModelHolder) {
		this.flowModelHolder = flowModelHolder;
	}

	public FlowDefinition buildFlow(FlowBuilderContext context) {
		return new FlowDefinition(context.getFlowId(), flowModelHolder.getFlowModel());
	}
}
