/*
 * Tests the designer endpoints with a fixed three-node flow: storing and reading back its XML,
 * pretty-printing it, converting it to engine XML and drawing it as HTML. newFlow creates a flow
 * and stores FLOW_XML in it, and FlowRunJobsTest reuses it to get a flow ready to run.
 */
package com.braranex.esb.esbmng.web;

import static com.braranex.esb.esbmng.web.Esbmng.call;
import static com.braranex.esb.esbmng.web.Esbmng.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.junit.Test;

import com.braranex.esb.esbmng.web.Esbmng.Answer;

/**
 * The flow designer jobs of /esbmng/esbServiceFlow/: store, format and convert the designer XML,
 * and draw it as HTML.
 */
public class FlowDesignerJobsTest {

	/**
	 * Nodes start, t1 and end, each with an id, type, caption and left/top position. The t1 values
	 * (caption, left 400, top 150) are what the later assertions look for.
	 */
	static final String FLOW_XML = "<flow><node id=\"start\" type=\"start\" caption=\"开始\" left=\"116\" top=\"112\"/>"
			+ "<node id=\"t1\" type=\"task\" caption=\"查询订单\" left=\"400\" top=\"150\"/>"
			+ "<node id=\"end\" type=\"end\" caption=\"结束\" left=\"835\" top=\"112\"/></flow>";

	/**
	 * A new flow holding FLOW_XML.
	 */
	static String newFlow() {
		// Saving with no parameters creates a new flow and answers its generated flowId;
		// saveFlowXml then replaces the content.
		String flowId = ok("esbServiceFlow/saveEsbServiceFlow").get("flowId").asText();
		assertEquals("000000", ok("esbServiceFlow/saveFlowXml", "flowId", flowId, "flowContent", FLOW_XML).get("code").asText());
		return flowId;
	}

	@Test
	public void saveFlowXmlStoresTheContentAndRefusesAnEmptyOne() throws Exception {
		String flowId = newFlow();
		// Jackson writes the byte[] content as base64, so binaryValue decodes it back to the
		// stored UTF-8 bytes.
		assertEquals(FLOW_XML, new String(ok("esbServiceFlow/getEsbServiceFlow", "flowId", flowId).get("content")
				.binaryValue(), "UTF-8"));

		// An empty flowContent is refused with status 500 and a message in the "text" field.
		Answer refused = call("esbServiceFlow/saveFlowXml", "flowId", flowId, "flowContent", "");
		assertEquals(500, refused.status);
		assertEquals("流程定位文件不能为空!", refused.json().get("text").asText());
	}

	@Test
	public void formatFlowXmlPrettyPrints() {
		String formatted = ok("esbServiceFlow/formatFlowXml", "flowContent", FLOW_XML).asText();
		// The output is indented by two spaces and uses \n line breaks; each node stays on one
		// line with its attributes in the original order.
		assertTrue(formatted, formatted.contains("<flow>\n  <node id=\"start\""));
		assertTrue(formatted, formatted.contains("\n  <node id=\"t1\" type=\"task\" caption=\"查询订单\" left=\"400\" top=\"150\"/>\n"));
		// Formatting empty input gives an empty string instead of an error.
		assertEquals("", ok("esbServiceFlow/formatFlowXml", "flowContent", "").asText());
	}

	@Test
	public void showEsbFlowXmlNamesOneEngineElementPerNode() throws Exception {
		String engineXml = ok("esbServiceFlow/showEsbFlowXml", "flowContent", FLOW_XML).asText();
		// The engine XML's root holds one child per designer node, in order, so index 1 is the
		// task node.
		List<?> elements = DocumentHelper.parseText(engineXml).getRootElement().elements();
		assertEquals(3, elements.size());
		Element task = (Element) elements.get(1);
		// Each child's element name comes from the node's type, so the task node becomes a "task"
		// element and the end node an "end" element.
		assertEquals("task", task.getName());
		assertEquals("t1", task.attributeValue("id"));
		assertEquals("查询订单", task.attributeValue("caption"));
		assertEquals("end", ((Element) elements.get(2)).getName());
	}

	@Test
	public void getFlowHtmlPlacesEachNode() throws Exception {
		// The HTML is drawn from the flow's stored content, which is why a saved flow is needed
		// here rather than raw XML.
		String html = ok("esbServiceFlow/getFlowHtml", "flowId", newFlow()).asText();
		List<?> nodes = DocumentHelper.parseText(html).getRootElement().elements();
		assertEquals(3, nodes.size());
		Element task = (Element) nodes.get(1);
		assertEquals("查询订单", task.getText());
		// The node's left and top attributes become pixel offsets in the div's style.
		assertTrue(task.attributeValue("style"), task.attributeValue("style").contains("left:400px;top:150px"));
	}
}
