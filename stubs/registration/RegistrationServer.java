// Stand-in for the app's registration server: GET /register.php?regId=TOKEN records the token and
// answers "success"; without a regId value it answers "missing".
// Start: java stubs/registration/RegistrationServer.java [port, default 8080]
package registration;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RegistrationServer {
    public final List<String> tokens = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public RegistrationServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/register.php", this::register);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void register(HttpExchange exchange) throws IOException {
        String token = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("regId=")) {
                token = URLDecoder.decode(pair.substring(6), StandardCharsets.UTF_8);
            }
        }
        String answer = "missing";
        if (token != null && !token.isEmpty()) {
            tokens.add(token);
            System.out.println("registered " + token);
            answer = "success";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new RegistrationServer(port);
        System.out.println("registration server on http://127.0.0.1:" + port);
    }
}
