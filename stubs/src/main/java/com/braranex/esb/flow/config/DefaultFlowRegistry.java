package com.braranex.esb.flow.config;

import com.braranex.esb.flow.definition.FlowDefinition;
import com.braranex.esb.flow.definition.registry.FlowDefinitionHolder;
import com.braranex.esb.flow.definition.registry.NoSuchFlowDefinitionException;
import com.braranex.esb.flow.engine.model.registry.FlowModelRegistry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the ESB flow engine's registry of flow definitions (bean flowRegistry).
 */
public class DefaultFlowRegistry {

	private final Map<String, FlowDefinitionHolder> holders = new ConcurrentHashMap<String, FlowDefinitionHolder>();

	private final FlowModelRegistry flowModelRegistry = new FlowModelRegistry();

	public void registerFlowDefinition(FlowDefinitionHolder holder) {
		holders.put(holder.getFlowDefinitionId(), holder);
	}

	public boolean containsFlowDefinition(String id) {
		return holders.containsKey(id);
	}

	public void removeFlowDefinition(String id) {
		holders.remove(id);
	}

	/**
	 * @throws NoSuchFlowDefinitionException for an id that is not registered
	 * @throws com.braranex.esb.flow.definition.registry.FlowDefinitionConstructionException when
	 *             the definition cannot be built
	 */
	public FlowDefinition getFlowDefinition(String id) {
		FlowDefinitionHolder holder = holders.get(id);
		if (holder == null) {
			throw new NoSuchFlowDefinitionException(id);
		}
		return holder.getFlowDefinition();
	}

	public FlowModelRegistry getFlowModelRegistry() {
		return flowModelRegistry;
	}
}
