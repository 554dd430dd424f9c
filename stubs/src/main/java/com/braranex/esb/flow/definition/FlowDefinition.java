package com.braranex.esb.flow.definition;

import com.braranex.framework.esb.data.ReqContext;

import java.util.List;
import java.util.logging.Logger;

import org.dom4j.Element;

/**
 * Stand-in for the ESB flow engine's flow definition (the engine is not part of this module): it
 * holds the elements of the engine document in order; an instance goes through them one by one
 * and logs each step.
 */
public class FlowDefinition {

	private static final Logger LOG = Logger.getLogger(FlowDefinition.class.getName());

	private final String id;

	private final List<Element> elements;

	private boolean running;

	public FlowDefinition(String id, List<Element> elements) {
		this.id = id;
		this.elements = elements;
	}

	public void run() {
		running = true;
	}

	public void destroy() {
		running = false;
	}

	/**
	 * Runs one instance with the request context; a definition that is not running takes none.
	 */
	public void startInstance(ReqContext<?> reqContext) {
		if (!running) {
			throw new IllegalStateException("flow " + id + " is not running");
		}
		for (int i = 0; i < elements.size(); i++) {
			LOG.info("flow " + id + " step " + (i + 1) + "/" + elements.size() + " "
					+ elements.get(i).asXML() + " context " + reqContext);
		}
	}
}
