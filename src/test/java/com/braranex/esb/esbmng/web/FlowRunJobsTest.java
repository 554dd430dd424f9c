/*
 * Tests running, stopping and starting instances of flows built from FlowDesignerJobsTest's
 * three-node XML. runFlow writes the engine XML to src/main/webapp/WEB-INF/flows/<flowId>.xml and
 * sets the status to "1". stopFlow sets the status to "0", and startInstance is refused unless the
 * flow is running. Executed steps are observed as log records on the logger named after
 * FlowDefinition. The handler is attached before each test and detached after, so each test sees
 * only its own steps.
 */
package com.braranex.esb.esbmng.web;

import static com.braranex.esb.esbmng.web.Esbmng.call;
import static com.braranex.esb.esbmng.web.Esbmng.ok;
import static com.braranex.esb.esbmng.web.FlowDesignerJobsTest.newFlow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.braranex.esb.esbmng.web.Esbmng.Answer;
import com.braranex.esb.flow.config.DefaultFlowRegistry;
import com.braranex.esb.flow.definition.FlowDefinition;

/**
 * The flow run jobs of /esbmng/esbServiceFlow/: run, stop, and start instances of a running flow.
 */
public class FlowRunJobsTest {

	/**
	 * Logger.getLogger returns the same logger for the same name, so this reaches the logger that
	 * FlowDefinition's class name refers to.
	 */
	private final Logger engineLog = Logger.getLogger(FlowDefinition.class.getName());

	/**
	 * JUnit makes a new test instance for each test method, so this list starts empty for every
	 * test.
	 */
	private final List<String> steps = new ArrayList<String>();

	/**
	 * Only the message text is kept; flush and close have nothing to release.
	 */
	private final Handler recorder = new Handler() {
		public void publish(LogRecord record) {
			steps.add(record.getMessage());
		}

		public void flush() {
		}

		public void close() {
		}
	};

	@Before
	public void recordEngineLog() {
		engineLog.addHandler(recorder);
	}

	@After
	public void stopRecording() {
		// The logger lives for the whole JVM, so a handler left attached would keep collecting
		// steps from later tests.
		engineLog.removeHandler(recorder);
	}

	@Test
	public void runFlowWritesTheEngineXmlAndSetsStatusRunning() throws Exception {
		String flowId = newFlow();
		assertEquals("000000", ok("esbServiceFlow/runFlow", "flowId", flowId).get("code").asText());
		assertEquals("1", status(flowId));
		// The file name is the flow id, so each test's flow gets its own engine XML file.
		String engineXml = new String(Files.readAllBytes(new File("src/main/webapp/WEB-INF/flows/" + flowId + ".xml")
				.toPath()), StandardCharsets.UTF_8);
		assertTrue(engineXml, engineXml.contains("<task id=\"t1\" caption=\"查询订单\"/>"));
	}

	@Test
	public void runFlowIsRefusedWhenTheEngineXmlCannotBeWritten() {
		String flowId = ok("esbServiceFlow/saveEsbServiceFlow").get("flowId").asText();
		File file = new File("src/main/webapp/WEB-INF/flows/" + flowId + ".xml");
		// A directory at the target path makes the file write fail; mkdir returning true also
		// shows the path did not exist yet.
		assertTrue(file.mkdir());
		try {
			Answer refused = call("esbServiceFlow/runFlow", "flowId", flowId);
			assertEquals(500, refused.status);
			// The refusal text is the message of the failed file open, which includes the absolute
			// path.
			assertEquals(file.getAbsolutePath() + " (Is a directory)", refused.json().get("text").asText());
		} finally {
			// Removes the directory even if an assertion failed, so the path does not linger for
			// later runs.
			file.delete();
		}
	}

	@Test
	public void startInstanceRunsEachElementInOrderWithTheRequestContext() {
		String flowId = newFlow();
		// Before runFlow the status is not "1", so the instance is refused and no steps are
		// logged.
		assertRefused(flowId);
		ok("esbServiceFlow/runFlow", "flowId", flowId);
		// "item" is sent twice, so the request context holds item=[a, b]. userId=[0002] is not
		// sent by the test, so it must be added on the program side. Three nodes give three steps,
		// numbered 1/3 to 3/3.
		ok("esbServiceFlow/startInstance", "flowId", flowId, "orderNo", "42", "item", "a", "item", "b");
		assertEquals(3, steps.size());
		for (String step : steps) {
			assertTrue(step, step.contains(flowId) && step.contains("orderNo=[42]") && step.contains("item=[a, b]")
					&& step.contains("userId=[0002]"));
		}
		assertTrue(steps.get(1), steps.get(1).contains("step 2/3 <task id=\"t1\""));
	}

	@Test
	public void stopFlowSetsStatusStoppedAndRefusesInstances() {
		String flowId = newFlow();
		ok("esbServiceFlow/runFlow", "flowId", flowId);
		assertEquals("000000", ok("esbServiceFlow/stopFlow", "flowId", flowId).get("code").asText());
		assertEquals("0", status(flowId));
		assertRefused(flowId);
		// A stopped flow runs no element, so nothing reaches the handler.
		assertTrue(steps.isEmpty());
	}

	@Test
	public void aRunningFlowMissingFromTheRegistryIsRebuilt() {
		String flowId = newFlow();
		ok("esbServiceFlow/runFlow", "flowId", flowId);
		// Taking the definition out of the shared registry bean leaves the flow marked running in
		// the database but without an in-memory definition.
		DefaultFlowRegistry registry = Esbmng.rootContext().getBean("flowRegistry", DefaultFlowRegistry.class);
		registry.removeFlowDefinition(flowId);
		// startInstance rebuilds and registers the definition, then runs all three nodes.
		ok("esbServiceFlow/startInstance", "flowId", flowId);
		assertEquals(3, steps.size());
		assertTrue(registry.containsFlowDefinition(flowId));
	}

	private static String status(String flowId) {
		return ok("esbServiceFlow/getEsbServiceFlow", "flowId", flowId).get("flowStatus").asText();
	}

	/**
	 * A refused start answers status 500 with a message in "text"; no steps are logged.
	 */
	private static void assertRefused(String flowId) {
		Answer refused = call("esbServiceFlow/startInstance", "flowId", flowId);
		assertEquals(500, refused.status);
		assertEquals("请先启动流程！", refused.json().get("text").asText());
	}
}
