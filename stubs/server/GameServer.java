/*
 * A stand-in for the game server's share-token call, written for this project (the real server
 * cannot be had): a plain Java program on the JDK's com.sun.net.httpserver. Each request to
 * /Jsq/game/createShareToken that carries the app's "timestamp" parameter gets a fresh token in
 * the JSON the app reads into SudokuTokenBean: {"code":200,"data":{"token":"..."},"msg":"success"}.
 * Start it with `java stubs/server/GameServer.java [port]` (default port 8091) and run the app
 * with the system property game.host=http://127.0.0.1:<port>.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class GameServer {

    public static final String TOKEN_PATH = "/Jsq/game/createShareToken";

    /** Starts the server on the loopback address; port 0 takes any free port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(TOKEN_PATH, GameServer::createShareToken);
        server.start();
        return server;
    }

    static void createShareToken(HttpExchange exchange) throws IOException {
        // The app posts its parameters as a form; a GET with a query string is read the same way.
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
        params.putAll(parseForm(form));
        String json;
        if (params.containsKey("timestamp")) {
            String token = UUID.randomUUID().toString().replace("-", "");
            json = "{\"code\":200,\"data\":{\"token\":\"" + token + "\"},\"msg\":\"success\"}";
        } else {
            json = "{\"code\":400,\"data\":{\"token\":\"\"},\"msg\":\"missing timestamp\"}";
        }
        byte[] answer = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    static Map<String, String> parseForm(String form) {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) return params;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        HttpServer server = start(port);
        System.out.println("game server: http://127.0.0.1:" + server.getAddress().getPort() + TOKEN_PATH);
    }
}
