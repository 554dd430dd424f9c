package com.braranex.esb.flow.engine.model.registry;

import java.util.List;

import org.dom4j.Element;

/**
 * Stand-in for the ESB flow engine's holder of a flow model: the elements of the engine document
 * in order.
 */
public interface FlowModelHolder {

	List<Element> getFlowModel();
}
