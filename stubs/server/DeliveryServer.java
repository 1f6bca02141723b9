// Stand-in for the delivery server that the app asks at delivery.example, which can't be had here.
// Run from the project root: java stubs/server/DeliveryServer.java
// It listens on 127.0.0.1:8080 and answers GET /iDelivery/package.php?id=N from packages.csv beside
// it: a known id gets {"x":…,"y":…,"phone":"…"}, any other request 404.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class DeliveryServer {
	public static void main(String[] args) throws IOException {
		final Map<String, String> packages = new HashMap<String, String>();
		for (String line : Files.readAllLines(Paths.get("stubs/server/packages.csv"), StandardCharsets.UTF_8)) {
			// Columns: id,x,y,phone; the first line names them.
			String[] row = line.split(",");
			if (row.length == 4 && !row[0].equals("id")) {
				packages.put(row[0], "{\"x\":" + row[1] + ",\"y\":" + row[2] + ",\"phone\":\"" + row[3] + "\"}");
			}
		}

		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8080), 0);
		server.createContext("/iDelivery/package.php", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String query = exchange.getRequestURI().getQuery();
				String json = null;
				if (query != null && query.startsWith("id=")) {
					json = packages.get(query.substring(3));
				}
				byte[] body = (json != null ? json : "{\"error\":\"unknown package\"}").getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().set("Content-Type", "application/json");
				exchange.sendResponseHeaders(json != null ? 200 : 404, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
		server.start();
		System.out.println("Delivery server stand-in on 127.0.0.1:8080, " + packages.size() + " packages");
	}
}
