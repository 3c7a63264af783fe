/*
 * Stand-in for the app's update server (the host in UpdateChecker is a placeholder): a small local
 * HTTP server on the JDK's com.sun.net.httpserver. It answers GET /version?package=<pkg>&sign=<sign>
 * with {"version_int", "version_name", "url"} read from a data file of package versions, after
 * checking the sign as UpdateChecker.buildSign computes it: md5(yyyyMMdd + "dd" + pkg), lower-case hex.
 *
 * Data file: one package a line, "<package> <version_int> <version_name> <url>"; '#' starts a comment.
 * It is read on every request, so an edit takes effect at once.
 * Start: java stubs/server/UpdateServer.java [port, default 8090] [data file, default stubs/server/update-versions.txt]
 * Then run the app with -Dupdate.host=http://127.0.0.1:<port>.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class UpdateServer {

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/update-versions.txt");
        HttpServer server = start(port, data);
        System.out.println("update server on http://127.0.0.1:" + server.getAddress().getPort() + " data " + data);
    }

    /** Starts the server on the port (0 picks a free one) and returns it; stop() ends it. */
    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/version", exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, Path data) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String pkg = query.get("package");
        String body;
        int status;
        if (pkg == null || !sign(pkg).equals(query.get("sign"))) {
            status = 403;
            body = "{\"error\":\"bad sign\"}";
        } else {
            String[] row = find(data, pkg);
            if (row == null) {
                status = 404;
                body = "{\"error\":\"unknown package\"}";
            } else {
                status = 200;
                body = "{\"version_int\":" + Integer.parseInt(row[1]) + ",\"version_name\":\"" + row[2]
                        + "\",\"url\":\"" + row[3] + "\"}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The data file's row for the package, split on blanks, or null. */
    static String[] find(Path data, String pkg) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            int hash = line.indexOf('#');
            String[] row = (hash >= 0 ? line.substring(0, hash) : line).trim().split("\\s+");
            if (row.length >= 4 && row[0].equals(pkg)) return row;
        }
        return null;
    }

    /** The sign the app sends today: md5(yyyyMMdd + "dd" + pkg) in lower-case hex. */
    static String sign(String pkg) {
        try {
            String date = new SimpleDateFormat("yyyyMMdd").format(new Date());
            byte[] digest = MessageDigest.getInstance("MD5").digest((date + "dd" + pkg).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }
}
