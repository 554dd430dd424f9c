package com.braranex.esb.flow.engine.builder;

/**
 * Stand-in for the ESB flow engine's context of one flow build.
 */
public interface FlowBuilderContext {

	String getFlowId();
}
