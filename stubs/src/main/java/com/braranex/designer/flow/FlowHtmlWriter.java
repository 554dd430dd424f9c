package com.braranex.designer.flow;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;

/**
 * Stand-in for the flow designer's HTML writer: draws a designer document as a
 * <code>div</code> holding one absolutely placed <code>div</code> per node, at the node's
 * left/top, with its caption as text.
 */
public class FlowHtmlWriter {

	public String buildHtml(Document doc) {
		Element html = DocumentHelper.createElement("div").addAttribute("class", "flow");
		for (Element node : new FlowBuilder().build(doc, null).getNodes()) {
			html.addElement("div").addAttribute("id", node.attributeValue("id"))
					.addAttribute("class", "node " + node.attributeValue("type"))
					.addAttribute("style", "position:absolute;left:" + node.attributeValue("left") + "px;top:"
							+ node.attributeValue("top") + "px")
					.setText(node.attributeValue("caption", ""));
		}
		return html.asXML();
	}
}
