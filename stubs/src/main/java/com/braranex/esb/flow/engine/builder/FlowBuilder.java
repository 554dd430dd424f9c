package com.braranex.esb.flow.engine.builder;

import com.braranex.esb.flow.definition.FlowDefinition;

/**
 * Stand-in for the ESB flow engine's builder of a flow definition.
 */
public interface FlowBuilder {

	FlowDefinition buildFlow(FlowBuilderContext context);
}
