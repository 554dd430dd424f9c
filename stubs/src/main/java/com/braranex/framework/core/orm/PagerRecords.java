package com.braranex.framework.core.orm;

import java.util.List;

/**
 * Stand-in for the product framework's paged result: the pager and the records of its page.
 */
public class PagerRecords {

	private final Pager pager;

	private final List<?> records;

	public PagerRecords(Pager pager, List<?> records) {
		this.pager = pager;
		this.records = records;
	}

	public Pager getPager() {
		return pager;
	}

	public List<?> getRecords() {
		return records;
	}
}
