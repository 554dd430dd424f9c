package com.braranex.esb.flow.engine.builder;

import com.braranex.esb.flow.definition.FlowDefinition;
import com.braranex.esb.flow.definition.registry.FlowDefinitionConstructionException;
import com.braranex.esb.flow.definition.registry.FlowDefinitionHolder;

/**
 * Stand-in for the ESB flow engine's definition holder: assembles the definition when it is first
 * asked for and keeps it.
 */
public class DefaultFlowHolder implements FlowDefinitionHolder {

	private final FlowAssembler assembler;

	private FlowDefinition flowDefinition;

	public DefaultFlowHolder(FlowAssembler assembler) {
		this.assembler = assembler;
	}

	public String getFlowDefinitionId() {
		return assembler.getFlowBuilderContext().getFlowId();
	}

	public synchronized FlowDefinition getFlowDefinition() {
		if (flowDefinition == null) {
			try {
				flowDefinition = assembler.assembleFlow();
			} catch (RuntimeException e) {
				throw new FlowDefinitionConstructionException(getFlowDefinitionId(), e);
			}
		}
		return flowDefinition;
	}
}
