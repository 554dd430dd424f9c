package com.braranex.esb.flow.engine.model.builder.xml;

import com.braranex.esb.flow.engine.model.builder.FlowModelBuilder;
import com.braranex.esb.flow.engine.model.registry.FlowModelRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.core.io.Resource;

/**
 * Stand-in for the ESB flow engine's XML model builder: reads the engine document into its
 * elements, in order. The stand-in's flows refer to no others, so the model registry goes unused.
 */
public class XmlFlowModelBuilder implements FlowModelBuilder {

	private final Resource resource;

	public XmlFlowModelBuilder(Resource resource, FlowModelRegistry flowModelRegistry) {
		this.resource = resource;
	}

	public List<Element> buildFlowModel() {
		List<Element> elements = new ArrayList<Element>();
		try (InputStream in = resource.getInputStream()) {
			for (Object element : new SAXReader().read(in).getRootElement().elements()) {
				elements.add((Element) element);
			}
		} catch (DocumentException | IOException e) {
			throw new IllegalStateException("flow file " + resource + " unreadable: " + e.getMessage(), e);
		}
		return elements;
	}
}
