package com.braranex.esb.flow.definition.registry;

import com.braranex.esb.flow.definition.FlowDefinition;

/**
 * Stand-in for the ESB flow engine's holder of one flow definition in the registry.
 */
public interface FlowDefinitionHolder {

	String getFlowDefinitionId();

	/**
	 * @throws FlowDefinitionConstructionException when the definition cannot be built
	 */
	FlowDefinition getFlowDefinition();
}
