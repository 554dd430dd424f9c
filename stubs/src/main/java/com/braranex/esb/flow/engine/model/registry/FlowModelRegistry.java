package com.braranex.esb.flow.engine.model.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ESB flow engine's registry of flow models by flow id.
 */
public class FlowModelRegistry {

	private final Map<String, FlowModelHolder> holders = new ConcurrentHashMap<String, FlowModelHolder>();

	public void registerFlowModel(String id, FlowModelHolder holder) {
		holders.put(id, holder);
	}
}
