package com.braranex.framework.core.orm;

/**
 * Stand-in for the product framework's pager: the page index (from 1), the page size and, once
 * queried, the total number of records.
 */
public class Pager {

	private final int pageIndex;

	private final int pageSize;

	private int total;

	public Pager(int pageIndex, int pageSize) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
