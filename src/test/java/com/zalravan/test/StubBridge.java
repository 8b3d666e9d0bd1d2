/*
 * Starts a JDK HttpServer on a free localhost port and forwards each request it receives into
 * MockMvc, with its method, path, query, headers and body. It then copies the status, content type
 * and body back to the caller. Each call is recorded before it is forwarded, so a test can check
 * what was sent even when the controller fails. Tests build addresses with url and must call stop
 * to free the port.
 */
package com.zalravan.test;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.io.IOUtils;
import org.springframework.http.HttpMethod;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import com.sun.net.httpserver.HttpServer;

/**
 * Serves the program's stand-in controllers (/stub/...) on a port of this machine, through MockMvc, for code that
 * calls them by URL. Keeps each call as "METHOD uri body".
 */
public class StubBridge {

	/**
	 * A copy-on-write list, because the server's handler thread appends while the test thread
	 * reads.
	 */
	public final List<String> calls = new CopyOnWriteArrayList<>();

	private final HttpServer server;

	public StubBridge(MockMvc mvc) throws IOException {
		// Port 0 lets the system pick a free port, which url reads back from the server's address.
		server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = IOUtils.toByteArray(exchange.getRequestBody());
			calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + new String(body, StandardCharsets.UTF_8));
			MockHttpServletRequestBuilder request = MockMvcRequestBuilders
					.request(HttpMethod.valueOf(exchange.getRequestMethod()), uri(exchange.getRequestURI())).content(body);
			// Every header value is passed on, so content type and similar headers reach the
			// controller as sent.
			exchange.getRequestHeaders().forEach((name, values) -> request.header(name, values.toArray()));
			try (OutputStream out = exchange.getResponseBody()) {
				MockHttpServletResponse response = mvc.perform(request).andReturn().getResponse();
				byte[] answer = response.getContentAsByteArray();
				if (response.getContentType() != null) {
					exchange.getResponseHeaders().set("Content-Type", response.getContentType());
				}
				// For HttpServer a length of -1 means no body, while 0 would mean a chunked body,
				// so an empty answer is sent as -1.
				exchange.sendResponseHeaders(response.getStatus(), answer.length == 0 ? -1 : answer.length);
				out.write(answer);
			} catch (Exception e) {
				// Any failure while performing the request gives status 500 with no body.
				exchange.sendResponseHeaders(500, -1);
			}
		});
		server.start();
	}

	// a form-encoded query writes spaces as '+', which MockMvc would keep
	private static URI uri(URI uri) {
		// For example "?q=a+b" becomes "?q=a%20b", which MockMvc decodes to "a b"; a plus sent as
		// %2B is left alone.
		return uri.getRawQuery() == null ? uri : URI.create(uri.getRawPath() + "?" + uri.getRawQuery().replace("+", "%20"));
	}

	public String url(String path) {
		return "http://localhost:" + server.getAddress().getPort() + path;
	}

	public void stop() {
		// A delay of 0 stops the server at once, without waiting for exchanges still open.
		server.stop(0);
	}

}
