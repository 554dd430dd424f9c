/*
 * Starts the web program inside the test JVM and serves requests without a servlet container. It
 * first builds the root context from applicationContext.xml through ContextLoaderListener, then a
 * DispatcherServlet from esbmng-servlet.xml. It does this lazily on the first call, and the JVM's
 * tests share that one instance. call turns name/value pairs into a mock POST and returns the
 * status and the body. ok also requires status 200 and parses the body as JSON.
 */
package com.braranex.esb.esbmng.web;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import javax.servlet.ServletContextEvent;

import org.springframework.core.io.FileSystemResourceLoader;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.ContextLoaderListener;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.servlet.DispatcherServlet;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Starts the program once from its own web.xml-declared XML (root context and dispatcher) and
 * sends requests through the DispatcherServlet, as the servlet container does.
 */
final class Esbmng {

	/**
	 * Rooted at src/main/webapp with a file-system loader, so the /WEB-INF/... config paths and
	 * any files the program writes there resolve inside the source tree.
	 */
	private static MockServletContext servletContext;

	private static DispatcherServlet dispatcher;

	private Esbmng() {
	}

	static synchronized WebApplicationContext rootContext() {
		// The dispatcher field serves as the "started" flag and is set only after init succeeds. A
		// failed start throws, and the next call tries again from scratch. The method is
		// synchronized so that concurrent first calls start the program only once.
		if (dispatcher == null) {
			try {
				servletContext = new MockServletContext("src/main/webapp", new FileSystemResourceLoader());
				servletContext.addInitParameter("contextConfigLocation", "/WEB-INF/applicationContext.xml");
				// The root context has to exist before the servlet is initialised, because
				// DispatcherServlet looks it up in the servlet context and uses it as the parent
				// of its own context.
				new ContextLoaderListener().contextInitialized(new ServletContextEvent(servletContext));
				MockServletConfig config = new MockServletConfig(servletContext, "esbmng");
				config.addInitParameter("contextConfigLocation", "/WEB-INF/esbmng-servlet.xml");
				DispatcherServlet servlet = new DispatcherServlet();
				servlet.init(config);
				dispatcher = servlet;
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		// Throws IllegalStateException if no root context was registered in the servlet context.
		return WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext);
	}

	/**
	 * POSTs /esbmng/&lt;path&gt; with the parameters given as name, value pairs (a name may repeat).
	 */
	static Answer call(String path, String... params) {
		// Called for its side effect of starting the program; the returned context is not needed
		// here.
		rootContext();
		MockHttpServletRequest request = new MockHttpServletRequest(servletContext, "POST", "/esbmng/" + path);
		// The parameters are read two at a time as name and value. Repeating a name adds values,
		// so ("item","a","item","b") gives item=[a, b]. An odd count throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < params.length; i += 2) {
			request.addParameter(params[i], params[i + 1]);
		}
		MockHttpServletResponse response = new MockHttpServletResponse();
		try {
			dispatcher.service(request, response);
			// The body is always decoded as UTF-8, whatever charset the response declares.
			return new Answer(response.getStatus(), new String(response.getContentAsByteArray(), StandardCharsets.UTF_8));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * The JSON answer of a call that must succeed.
	 */
	static JsonNode ok(String path, String... params) {
		Answer answer = call(path, params);
		// The body is the assertion message, so a failed call shows the server's error text.
		assertEquals(answer.body, 200, answer.status);
		return answer.json();
	}

	static final class Answer {

		final int status;

		final String body;

		Answer(int status, String body) {
			this.status = status;
			this.body = body;
		}

		JsonNode json() {
			try {
				// A body that is not valid JSON becomes an IllegalStateException whose message is
				// the raw body.
				return new ObjectMapper().readTree(body);
			} catch (Exception e) {
				throw new IllegalStateException(body, e);
			}
		}
	}
}
