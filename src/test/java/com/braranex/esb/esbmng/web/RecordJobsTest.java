/*
 * Runs one fixed sequence of record jobs against five controllers. Each endpoint path is built
 * from the record prefix and the entity name: save<Name>, get<Name>, get<Name>s, getPager<Name>s,
 * remove<Name>, remove<Name>s. The sequence creates three records, updates one, queries, pages and
 * removes them. Checks tied to the owning service apply only when an owner parameter is passed.
 * token gives the random prefix that DaoRulesTest also uses.
 */
package com.braranex.esb.esbmng.web;

import static com.braranex.esb.esbmng.web.Esbmng.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * The record jobs of each controller over the program's own start: save (create, then update by
 * id), get, query with a condition and an order, page, remove one, remove several.
 */
public class RecordJobsTest {

	@Test
	public void services() {
		String token = token();
		// The token prefix keeps these names unique across runs sharing the same database.
		recordJobs("esbService", "EsbService", "esbServiceId", "esbServiceName", token + "a", token + "b");
	}

	@Test
	public void serviceInputs() {
		String serviceId = ok("esbService/saveEsbService", "esbServiceName", token()).get("esbServiceId").asText();
		// The service id travels with every save and is also the condition that selects exactly
		// the three inputs saved by recordJobs.
		recordJobs("esbServiceInput", "EsbServiceInput", "esbServiceInputId", "esbServiceInputCaption", "in1", "in2",
				"esbService.esbServiceId", serviceId);
	}

	@Test
	public void serviceOutputs() {
		String serviceId = ok("esbService/saveEsbService", "esbServiceName", token()).get("esbServiceId").asText();
		recordJobs("esbServiceOutput", "EsbServiceOutput", "esbServiceOutputId", "outputExpression", "$.a", "$.b",
				"esbService.esbServiceId", serviceId);
	}

	@Test
	public void dataElements() {
		recordJobs("esbDataElement", "EsbDataElement", "esbDataElementId", "esbDataElementCode", "C" + token(), "D" + token());
	}

	@Test
	public void serviceFlows() throws Exception {
		// flowStatus stands in for the field, taking the values "0" and "1".
		recordJobs("esbServiceFlow", "EsbServiceFlow", "flowId", "flowStatus", "0", "1");
		JsonNode created = ok("esbServiceFlow/saveEsbServiceFlow");
		// A newly created flow answers with skeleton designer XML that already holds a start node
		// and an end node.
		String skeleton = new String(created.get("content").binaryValue(), "UTF-8");
		assertTrue(skeleton, skeleton.contains("<node id=\"start\" type=\"start\"") && skeleton.contains("<node id=\"end\""));
		String flowId = created.get("flowId").asText();
		ok("esbServiceFlow/saveFlowXml", "flowId", flowId, "flowContent", "<flow/>");
		// Saving by id without content keeps the stored XML: the answer still holds "<flow/>" from
		// saveFlowXml.
		JsonNode saved = ok("esbServiceFlow/saveEsbServiceFlow", "flowId", flowId, "flowStatus", "0");
		assertEquals("<flow/>", new String(saved.get("content").binaryValue(), "UTF-8"));
	}

	static String token() {
		// A UUID string is laid out 8-4-4-4-12, so the first 12 characters are 8 hex digits, a
		// hyphen and 3 hex digits, for example "1b4e28ba-2fa".
		return UUID.randomUUID().toString().substring(0, 12);
	}

	/**
	 * Runs every record job on /esbmng/&lt;record&gt;/; the extra parameters (an owning service) go
	 * with each save and, as a condition, select the three records saved here.
	 */
	private static void recordJobs(String record, String name, String idName, String field, String value,
			String otherValue, String... more) {
		String path = record + "/";
		String id = ok(path + "save" + name, with(more, field, value)).get(idName).asText();
		// The generated ids are 32 hex characters.
		assertEquals(32, id.length());
		String otherId = ok(path + "save" + name, with(more, field, otherValue)).get(idName).asText();
		// A third record with the same value as the second means a filter on the value alone would
		// match two rows. This one is also the target of the single removal.
		String third = ok(path + "save" + name, with(more, field, otherValue)).get(idName).asText();
		// Without an owner there is nothing unique to filter on, and records from other runs would
		// change the count.
		if (more.length > 0) {
			assertEquals(3, ok(path + "get" + name + "s", more).size());
		}

		// Passing an existing id updates that record instead of creating one, so the answer keeps
		// the same id.
		JsonNode updated = ok(path + "save" + name, with(more, idName, id, field, otherValue));
		assertEquals(id, updated.get(idName).asText());
		assertEquals(otherValue, ok(path + "get" + name, idName, id).get(field).asText());

		// The conditions on id and field together must narrow the result to the one record; the
		// descending order only needs to be accepted.
		JsonNode found = ok(path + "get" + name + "s", idName, otherId, field, otherValue, "order", idName + ":desc");
		assertEquals(1, found.size());
		assertEquals(otherId, found.get(0).get(idName).asText());

		// pageIndex 1 is the first page; filtering by id leaves a total of exactly 1.
		JsonNode page = ok(path + "getPager" + name + "s", idName, id, "pageIndex", "1", "pageSize", "5");
		assertEquals(1, page.get("pager").get("total").asInt());
		assertEquals(id, page.get("records").get(0).get(idName).asText());

		assertEquals("000000", ok(path + "remove" + name, idName, third).get("code").asText());
		// Getting a removed id answers a JSON null instead of an error.
		assertTrue(ok(path + "get" + name, idName, third).isNull());
		// The plural remove takes the id parameter repeated, once per record.
		ok(path + "remove" + name + "s", idName, id, idName, otherId);
		assertTrue(ok(path + "get" + name, idName, id).isNull());
		assertTrue(ok(path + "get" + name, idName, otherId).isNull());
	}

	/**
	 * Puts params first, then more. For example, more = [esbService.esbServiceId, S] and params =
	 * [field, v] give [field, v, esbService.esbServiceId, S].
	 */
	private static String[] with(String[] more, String... params) {
		String[] all = new String[more.length + params.length];
		System.arraycopy(params, 0, all, 0, params.length);
		System.arraycopy(more, 0, all, params.length, more.length);
		return all;
	}
}
