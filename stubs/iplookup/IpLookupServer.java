// Stand-in for the public IP lookup service that getNetIP asks (it can't be reached here): an HTTP
// server on 127.0.0.1 that answers /cityjson with the caller's own address, as the service does.
// Point the JVM at it as a proxy: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<its port>.
package iplookup;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class IpLookupServer {
	private final HttpServer server;

	public IpLookupServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/cityjson", exchange -> {
			String caller = exchange.getRemoteAddress().getAddress().getHostAddress();
			byte[] body = ("var returnCitySN = {\"cip\": \"" + caller + "\"};").getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	// Runs the server until the process is ended; the port is the first argument, 0 or none for a free one.
	public static void main(String[] args) throws IOException {
		IpLookupServer server = new IpLookupServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("IP lookup stand-in on 127.0.0.1:" + server.getPort());
	}
}
