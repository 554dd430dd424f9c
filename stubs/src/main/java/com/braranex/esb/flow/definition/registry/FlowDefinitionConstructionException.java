package com.braranex.esb.flow.definition.registry;

/**
 * Stand-in for the ESB flow engine's error for a flow definition that cannot be built.
 */
public class FlowDefinitionConstructionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FlowDefinitionConstructionException(String flowId, Throwable cause) {
		super("flow definition '" + flowId + "' cannot be built: " + cause.getMessage(), cause);
	}
}
