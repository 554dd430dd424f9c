package com.braranex.designer.flow;

import com.braranex.designer.flow.model.IFlow;

import java.util.ArrayList;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * Stand-in for the flow designer's builder: reads a designer document
 * (<code>&lt;flow&gt;&lt;node .../&gt;...&lt;/flow&gt;</code>) into a flow model.
 */
public class FlowBuilder {

	/**
	 * @param parent the flow this one is nested in; this stand-in builds top-level flows only and
	 *            the caller passes null
	 */
	public IFlow build(Document doc, IFlow parent) {
		final List<Element> nodes = new ArrayList<Element>();
		for (Object node : doc.getRootElement().elements("node")) {
			nodes.add((Element) node);
		}
		return new IFlow() {
			public List<Element> getNodes() {
				return nodes;
			}
		};
	}
}
