package com.braranex.esb.flow.config;

import java.util.Map;

import org.springframework.core.io.Resource;

/**
 * Stand-in for the ESB flow engine's flow definition resource: a flow id, the engine XML file and
 * the flow's attributes.
 */
public class FlowDefinitionResource {

	private final String id;

	private final Resource path;

	private final Map<String, Object> attributes;

	public FlowDefinitionResource(String id, Resource path, Map<String, Object> attributes) {
		this.id = id;
		this.path = path;
		this.attributes = attributes;
	}

	public String getId() {
		return id;
	}

	public Resource getPath() {
		return path;
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

	@Override
	public String toString() {
		return "flow '" + id + "' at " + path;
	}
}
