// Stand-in for the app's backend server (not part of this repository): for a request to /<path>
// it answers {"success":1,"message":"","data":<the file <data dir>/<path>.json>} (or, where it is
// there, <data dir>/<path>/<name>=<value>.json for one of the request's parameters), or
// {"success":0,"message":"..."} when there is no such file, and prints each request's path and
// parameters (GET query, POST form or multipart).
// Run: java backend.BackendServer <port> <data dir>; from a test: BackendServer.start(0, dir).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {

	/** Each request as printed ("path [name=value, ...]"), newest last, for tests to read. */
	public static final List<String> requests = new CopyOnWriteArrayList<String>();

	public static void main(String[] args) throws IOException {
		HttpServer server = start(Integer.parseInt(args[0]), new File(args[1]));
		System.out.println("backend: http://127.0.0.1:" + server.getAddress().getPort() + "/ data " + args[1]);
	}

	/** Starts on 127.0.0.1 (port 0: any free port); getAddress().getPort() tells it, stop(0) ends it. */
	public static HttpServer start(int port, final File dataDir) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				answer(exchange, dataDir);
			}
		});
		server.start();
		return server;
	}

	private static void answer(HttpExchange exchange, File dataDir) throws IOException {
		String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
		List<String> params = new ArrayList<String>();
		addForm(params, exchange.getRequestURI().getRawQuery());
		byte[] body = readAll(exchange.getRequestBody());
		String type = exchange.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data")) {
			addMultipart(params, body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
		} else if (body.length > 0) {
			addForm(params, new String(body, "UTF-8"));
		}
		System.out.println("backend: " + exchange.getRequestMethod() + " /" + path + " " + params);
		requests.add(path + " " + params);

		// a file for one of the request's parameters (<path>/<name>=<value>.json) comes first
		File file = new File(dataDir, path + ".json");
		for (String param : params) {
			File byParam = new File(new File(dataDir, path), param + ".json");
			if (!path.isEmpty() && byParam.isFile()) {
				file = byParam;
			}
		}
		String reply;
		if (!path.isEmpty() && file.isFile()) {
			reply = "{\"success\":1,\"message\":\"\",\"data\":" + new String(Files.readAllBytes(file.toPath()), "UTF-8").trim() + "}";
		} else {
			reply = "{\"success\":0,\"message\":\"no data for " + path.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
		}
		byte[] out = reply.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(200, out.length);
		OutputStream os = exchange.getResponseBody();
		os.write(out);
		os.close();
	}

	private static void addForm(List<String> params, String form) throws IOException {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			params.add(URLDecoder.decode(name, "UTF-8") + "=" + URLDecoder.decode(value, "UTF-8"));
		}
	}

	// each part: headers, blank line, content; a file part is shown by its file name and size
	private static void addMultipart(List<String> params, byte[] body, String boundary) throws IOException {
		String text = new String(body, "ISO-8859-1");
		for (String part : text.split("--" + Pattern.quote(boundary))) {
			int split = part.indexOf("\r\n\r\n");
			if (split < 0) {
				continue;
			}
			String headers = part.substring(0, split);
			String content = part.substring(split + 4);
			if (content.endsWith("\r\n")) {
				content = content.substring(0, content.length() - 2);
			}
			String name = field(headers, "name");
			String fileName = field(headers, "filename");
			if (fileName != null) {
				params.add(name + "=<file " + fileName + ", " + content.length() + " bytes>");
			} else {
				params.add(name + "=" + new String(content.getBytes("ISO-8859-1"), "UTF-8"));
			}
		}
	}

	private static String field(String headers, String key) {
		Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(headers);
		return m.find() ? m.group(1) : null;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		byte[] b = new byte[8192];
		int n;
		while ((n = in.read(b)) > 0) {
			buf.write(b, 0, n);
		}
		return buf.toByteArray();
	}
}
