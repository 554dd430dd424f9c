package com.braranex.designer.flow;

import com.braranex.designer.flow.model.IFlow;
import com.braranex.designer.flow.model.TagNameConvert;

import java.io.InputStream;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Stand-in for the flow designer's engine document writer: fills a template document with one
 * element per node, named by the TagNameConvert from the node's type and carrying its id and
 * caption.
 */
public class FlowDocumentWriter {

	private TagNameConvert tagNameConvert;

	public void setTagNameConvert(TagNameConvert tagNameConvert) {
		this.tagNameConvert = tagNameConvert;
	}

	public Document writeDoc(InputStream template, IFlow flow) {
		Document doc;
		try {
			doc = new SAXReader().read(template);
		} catch (DocumentException e) {
			throw new IllegalArgumentException("flow template unreadable: " + e.getMessage(), e);
		}
		Element root = doc.getRootElement();
		for (Element node : flow.getNodes()) {
			root.addElement(tagNameConvert.getTagName(node.attributeValue("type")))
					.addAttribute("id", node.attributeValue("id"))
					.addAttribute("caption", node.attributeValue("caption"));
		}
		return doc;
	}
}
