package com.braranex.framework.util;

import com.braranex.framework.core.exception.BusException;

import java.io.IOException;
import java.io.OutputStream;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

/**
 * Stand-in for the product framework's dom4j helpers; failures come back as BusException.
 */
public class Dom4jUtils {

	public static Document parseText(String text) {
		try {
			return DocumentHelper.parseText(text);
		} catch (DocumentException e) {
			throw new BusException(e.getMessage());
		}
	}

	/**
	 * Pretty-prints the document to the stream in the given encoding.
	 */
	public static void formatXml(Document doc, OutputStream out, String encoding) {
		OutputFormat format = OutputFormat.createPrettyPrint();
		format.setEncoding(encoding);
		try {
			XMLWriter writer = new XMLWriter(out, format);
			writer.write(doc);
			writer.flush();
		} catch (IOException e) {
			throw new BusException(e.getMessage());
		}
	}
}
