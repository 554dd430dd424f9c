package com.braranex.esb.flow.definition.registry;

/**
 * Stand-in for the ESB flow engine's error for a flow id that the registry does not hold.
 */
public class NoSuchFlowDefinitionException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NoSuchFlowDefinitionException(String flowId) {
		super("no flow definition '" + flowId + "' is registered");
	}
}
