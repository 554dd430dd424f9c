package com.braranex.framework.core.web.view;

/**
 * Stand-in for the product framework's answer message: a code ("000000" for success) and a text.
 */
public class Message {

	private final String code;

	private final String text;

	public Message(String code, String text) {
		this.code = code;
		this.text = text;
	}

	public String getCode() {
		return code;
	}

	public String getText() {
		return text;
	}
}
