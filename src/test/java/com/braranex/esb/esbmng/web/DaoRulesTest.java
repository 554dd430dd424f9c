/*
 * Checks the query rules shared by the record endpoints, driving the running program through
 * Esbmng: filtering by a field, ordering with an optional :desc suffix, paging, conditions through
 * the owning service, refusal of an over-long value, and failure when removing an id that does not
 * exist. Each test tags its records with a fresh random token. Its queries filter on that token,
 * so rows left by other tests or earlier runs do not change the counts.
 */
package com.braranex.esb.esbmng.web;

import static com.braranex.esb.esbmng.web.Esbmng.call;
import static com.braranex.esb.esbmng.web.Esbmng.ok;
import static com.braranex.esb.esbmng.web.RecordJobsTest.token;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.braranex.esb.esbmng.web.Esbmng.Answer;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * The DAO rules under the record jobs: conditions, orders, paging, joins, the entities' length
 * rule and removal of an unknown id.
 */
public class DaoRulesTest {

	@Test
	public void conditionsOrdersAndPaging() {
		// The shared version value is the only thing that selects these three services in the
		// queries below.
		String version = token();
		// Saved out of order, so a correct sort result cannot come from insertion order.
		for (String name : new String[] { "b", "a", "c" }) {
			ok("esbService/saveEsbService", "esbServiceName", name, "esbServiceVersion", version);
		}
		// The names are joined into one string, so "abc" checks both which rows came back and
		// their order.
		assertEquals("abc", names(ok("esbService/getEsbServices", "esbServiceVersion", version, "order", "esbServiceName")));
		assertEquals("cba", names(ok("esbService/getEsbServices", "esbServiceVersion", version, "order", "esbServiceName:desc")));
		assertEquals("b", names(ok("esbService/getEsbServices", "esbServiceVersion", version, "esbServiceName", "b")));

		// Sorted a, b, c with two rows per page: page 1 holds a and b, and page 2 holds only c.
		// That page index is 1-based and that total counts every match, not the rows on the page.
		JsonNode page = ok("esbService/getPagerEsbServices", "esbServiceVersion", version, "order", "esbServiceName",
				"pageIndex", "2", "pageSize", "2");
		assertEquals(3, page.get("pager").get("total").asInt());
		assertEquals("c", names(page.get("records")));
	}

	@Test
	public void conditionOnAPropertyOfTheOwningService() {
		String name = token();
		String serviceId = ok("esbService/saveEsbService", "esbServiceName", name).get("esbServiceId").asText();
		ok("esbServiceInput/saveEsbServiceInput", "esbService.esbServiceId", serviceId, "esbServiceInputCaption", "x");
		// The condition follows the many-to-one link from the input to its service and filters on
		// the service's name.
		JsonNode inputs = ok("esbServiceInput/getEsbServiceInputs", "esbService.esbServiceName", name);
		assertEquals(1, inputs.size());
		assertEquals(serviceId, inputs.get(0).get("esbService").get("esbServiceId").asText());
	}

	@Test
	public void valueLongerThanItsLengthIsRefusedAndNotStored() {
		String code = "C" + token() + "12345678"; // 21 characters, the limit is 20
		// call is used instead of ok because a 500 answer is expected here, and ok would fail on
		// it.
		Answer answer = call("esbService/saveEsbService", "esbServiceCode", code);
		assertEquals(500, answer.status);
		// The failure answer carries status 500 and the error code "999999" in its JSON.
		assertEquals("999999", answer.json().get("code").asText());
		// Querying by the same code proves the refused save left no row behind.
		assertEquals(0, ok("esbService/getEsbServices", "esbServiceCode", code).size());
	}

	@Test
	public void removingAnUnknownIdFails() {
		Answer answer = call("esbDataElement/removeEsbDataElement", "esbDataElementId", "no-such-id");
		assertEquals(500, answer.status);
		assertEquals("999999", answer.json().get("code").asText());
	}

	/**
	 * Concatenates esbServiceName in the order the answer lists the services; a service without
	 * that field would throw a NullPointerException here.
	 */
	private static String names(JsonNode services) {
		StringBuilder names = new StringBuilder();
		for (JsonNode service : services) {
			names.append(service.get("esbServiceName").asText());
		}
		return names.toString();
	}
}
