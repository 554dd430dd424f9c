package com.braranex.esb.flow.engine.model.builder;

import com.braranex.esb.flow.engine.model.registry.FlowModelHolder;

import java.util.List;

import org.dom4j.Element;

/**
 * Stand-in for the ESB flow engine's model holder: builds the model when it is first asked for
 * and keeps it.
 */
public class DefaultFlowModelHolder implements FlowModelHolder {

	private final FlowModelBuilder flowModelBuilder;

	private List<Element> flowModel;

	public DefaultFlowModelHolder(FlowModelBuilder flowModelBuilder) {
		this.flowModelBuilder = flowModelBuilder;
	}

	public synchronized List<Element> getFlowModel() {
		if (flowModel == null) {
			flowModel = flowModelBuilder.buildFlowModel();
		}
		return flowModel;
	}
}
