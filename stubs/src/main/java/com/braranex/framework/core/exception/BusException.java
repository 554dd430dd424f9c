package com.braranex.framework.core.exception;

/**
 * Stand-in for the product framework's business exception: unchecked, carries the message shown
 * to the caller.
 */
public class BusException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BusException(String message) {
		super(message);
	}
}
