package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's API server, which can't be had here. It answers the recommend path with
 * {"status":"ok","list":[...]}, the list being the deals in stubs/deals.json as they are when asked.
 * Start it from the project's root with
 * mvn -q compile exec:java -Dexec.mainClass=server.RecommendApiServer
 */
public class RecommendApiServer {

    /** The port that the string resource api_url names. */
    public static final int PORT = 18080;

    public static HttpServer start(Path dealsFile) throws IOException {
        final HttpServer server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/api/recommend", exchange -> {
            final byte[] body = ("{\"status\":\"ok\",\"list\":" + Files.readString(dealsFile) + "}")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Paths.get("stubs/deals.json"));
        System.out.println("API stand-in on http://localhost:" + PORT + "/api/");
    }
}
