package com.braranex.esb.flow.engine.model.builder;

import java.util.List;

import org.dom4j.Element;

/**
 * Stand-in for the ESB flow engine's builder of a flow model.
 */
public interface FlowModelBuilder {

	List<Element> buildFlowModel();
}
