/*
 * Stands in for the app's servers: the old one ("/mobile/...", form fields in, return_code out) and
 * the new one ("/api/...", query parameters in, code/msg/data out), both on one localhost port.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A JDK HTTP server on a free localhost port. Each request is looked up in a route table by
 * "METHOD /path" and answered from the in-memory {@link State}, which starts from seed.json in this
 * folder. Requests are answered one at a time, under the class lock.
 */
public final class AppServer {

    /** Answers one request. */
    interface Endpoint {
        JsonObject answer(Request request);
    }

    private static final Map<String, Endpoint> ROUTES = new HashMap<>();
    private static State state;
    private static Telvobex telvobex;
    private static String baseUrl;

    private AppServer() {
    }

    /**
     * Starts the server once (per class loader) and returns its base URL, http://localhost:port.
     * The seed is read from stubs/server/seed.json under the working directory.
     */
    public static synchronized String start() {
        if (baseUrl != null) {
            return baseUrl;
        }
        try {
            File seed = new File(System.getProperty("user.dir"), "stubs/server/seed.json");
            state = State.load(seed);
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            String url = "http://localhost:" + http.getAddress().getPort();
            SignIn.addRoutes(ROUTES, state);
            Home.addRoutes(ROUTES, state, url);
            telvobex = Telvobex.addRoutes(ROUTES, state, seed, url);
            Devices devices = Devices.addRoutes(ROUTES, state);
            Features.addRoutes(ROUTES, state, url, telvobex);
            http.createContext("/", AppServer::handle);
            http.createContext("/wap/", AppServer::page);
            http.createContext("/upload/", AppServer::upload);
            http.createContext("/mobile/watch/lp/getWatchQr", exchange -> watchQr(exchange, devices));
            http.start();
            baseUrl = url;
            return baseUrl;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The last SMS code issued for this phone (what its owner would read off the SMS), or null. */
    public static synchronized String issuedCode(String phone) {
        return state == null ? null : state.issuedCode(phone);
    }

    /**
     * The path is read from the raw request target with doubled slashes taken as one: the new
     * server's base URL may end in "/", and URI would read "//api/..." as a host named api.
     */
    private static void handle(HttpExchange exchange) throws IOException {
        String target = exchange.getRequestURI().toString();
        String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
        String route = exchange.getRequestMethod() + " " + path.replaceAll("/{2,}", "/");
        Endpoint endpoint = ROUTES.get(route);
        if (endpoint == null) {
            System.err.println("AppServer: no endpoint for " + route);
            send(exchange, 404, "text/plain", "");
            return;
        }
        // Like a servlet container, the server opens a session for a client that brings none.
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie == null || !cookie.contains("JSESSIONID=")) {
            exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + UUID.randomUUID() + "; Path=/");
        }
        try {
            Request request = Request.read(exchange);
            JsonObject reply;
            synchronized (AppServer.class) {
                reply = endpoint.answer(request);
            }
            send(exchange, 200, "application/json", reply.toString());
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e));
        }
    }

    /** The web pages the old server names (the mall): a plain page that tells which one it is. */
    private static void page(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        send(exchange, 200, "text/html", "<html><head><title>" + path + "</title></head><body><h1>"
                + path + "</h1></body></html>");
    }

    /** A file uploaded through /mobile/fileUpload2, as it was sent. */
    private static void upload(HttpExchange exchange) throws IOException {
        byte[] file;
        synchronized (AppServer.class) {
            file = telvobex.uploaded(exchange.getRequestURI().getPath().substring("/upload/".length()));
        }
        if (file == null) {
            send(exchange, 404, "text/plain", "");
        } else {
            send(exchange, 200, "application/octet-stream", file);
        }
    }

    /** The page that shows a watch's QR code (Devices.watchQr), a PNG. */
    private static void watchQr(HttpExchange exchange, Devices devices) throws IOException {
        Request request = Request.read(exchange);
        byte[] png;
        synchronized (AppServer.class) {
            png = devices.watchQr(request);
        }
        if (png == null) {
            send(exchange, 404, "text/plain", "");
        } else {
            send(exchange, 200, "image/png", png);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        send(exchange, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Old server, success: return_code "0"; the endpoint adds its bean's fields. */
    static JsonObject oldOk(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", "0");
        reply.addProperty("return_msg", msg);
        return reply;
    }

    /** Old server, refused: return_code "1" and the message the app shows. */
    static JsonObject oldError(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("return_code", "1");
        reply.addProperty("return_msg", msg);
        return reply;
    }

    /** New server, success: code "200" with the data. */
    static JsonObject newOk(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "200");
        reply.addProperty("msg", "成功");
        reply.add("data", data);
        return reply;
    }

    /** New server, refused: code "400" and the message. */
    static JsonObject newError(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", "400");
        reply.addProperty("msg", msg);
        return reply;
    }
}
