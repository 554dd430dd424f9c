package com.braranex.designer.flow.model;

import java.util.List;

import org.dom4j.Element;

/**
 * Stand-in for the flow designer's flow model: the designer's node elements
 * (<code>&lt;node id type caption left top&gt;</code>) in document order.
 */
public interface IFlow {

	List<Element> getNodes();
}
