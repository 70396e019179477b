/*
 * Stand-in for the app's servers (www.baidu.com, dial.example, feedback.example,
 * www.update-server.example), which the hosts file in stubs/ maps to this machine. It serves files
 * from a data folder laid out by host name (target/stub-data/<host>/<path>); a folder is answered
 * as a listing of <a href="..."> links whose first link is the parent; a POST to an existing file
 * (feedback.php) is appended, decoded, to <file>.posts and answered "1". Tests and the start make
 * its data.
 */
package stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Arrays;

public final class StubServer {

	public static final File DATA = new File("target/stub-data").getAbsoluteFile();
	private static HttpServer server;

	/** Starts the server once, on port 80 of the address the hosts file gives the app's hosts. */
	public static synchronized void start() throws IOException {
		DATA.mkdirs();
		if (server != null)
			return;
		try {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("dial.example"), 80), 16);
		} catch (BindException e) {
			return;
		}
		server.createContext("/", StubServer::handle);
		server.start();
	}

	/** Writes one file of the data folder, e.g. put("dial.example/dialicon/201301/a.jpg", bytes). */
	public static File put(String hostAndPath, byte[] content) throws IOException {
		File file = new File(DATA, hostAndPath);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content);
		return file;
	}

	private static void handle(HttpExchange exchange) throws IOException {
		String host = exchange.getRequestHeaders().getFirst("Host").split(":")[0];
		File file = new File(new File(DATA, host), exchange.getRequestURI().getPath());
		byte[] body;
		if ("POST".equals(exchange.getRequestMethod()) && file.isFile()) {
			String form = new String(exchange.getRequestBody().readAllBytes(), "ISO-8859-1");
			try (OutputStream out = new FileOutputStream(file.getPath() + ".posts", true)) {
				out.write((URLDecoder.decode(form, "GB2312") + "\n").getBytes("UTF-8"));
			}
			body = "1".getBytes();
		} else if (file.isDirectory()) {
			StringBuilder listing = new StringBuilder("<a href=\"../\">Parent Directory</a>\n");
			String[] names = file.list();
			Arrays.sort(names);
			for (String name : names)
				listing.append("<a href=\"").append(name).append("\">").append(name).append("</a>\n");
			body = listing.toString().getBytes("UTF-8");
		} else if (file.isFile()) {
			body = Files.readAllBytes(file.toPath());
		} else {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
