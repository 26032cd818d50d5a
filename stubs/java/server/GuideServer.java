// Stand-in for the app's config and content servers (the config address in MyApplication and the
// content address in ItemsFetchClickListener): one GuideData JSON document, answered at every
// path on 127.0.0.1. start points the JVM's HTTP proxy (http.proxyHost/http.proxyPort) at it, so
// the code's addresses stay as written and reach it.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class GuideServer {
    /** The document served after start, relative to the project directory. */
    public static final String DATA = "stubs/data/guide.json";

    private static HttpServer server;
    private static volatile byte[] document;
    private static volatile int status;

    private GuideServer() {
    }

    /** Serves DATA on the given port (0: any free one) and returns the port. */
    public static synchronized int start(int port) throws IOException {
        serve(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", GuideServer::answer);
        server.start();
        int bound = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(bound));
        return bound;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /** Answers every request with this document from now on. */
    public static void serve(String json) {
        document = json.getBytes(StandardCharsets.UTF_8);
        status = 200;
    }

    /** Answers every request with this status and no body, until serve is called. */
    public static void fail(int httpStatus) {
        status = httpStatus;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        int code = status;
        byte[] body = code == 200 ? document : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
