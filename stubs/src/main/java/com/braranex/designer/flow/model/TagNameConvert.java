package com.braranex.designer.flow.model;

/**
 * Stand-in for the flow designer's converter from a node type to the engine element name.
 */
public interface TagNameConvert {

	String getTagName(String nodeType);
}
