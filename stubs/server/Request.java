/*
 * Part of the stand-in of the app's servers (see AppServer): one request's parameters.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The query parameters and form fields of one request, by name (the old server's form fields and
 * the new server's query parameters alike).
 */
final class Request {

    private final Map<String, String> params = new HashMap<>();
    /** Every value of each parameter, in the order sent: a repeated form field has several. */
    private final Map<String, List<String>> values = new HashMap<>();

    static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            request.parse(new String(readAll(exchange.getRequestBody()), "UTF-8"));
        }
        return request;
    }

    /** The parameter's value, or "" when it was not sent. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** Every value the parameter was sent with, in order; none when it was not sent. */
    List<String> params(String name) {
        List<String> all = values.get(name);
        return all == null ? new ArrayList<String>() : all;
    }

    /** Whether the parameter was sent at all (possibly empty). */
    boolean has(String name) {
        return params.containsKey(name);
    }

    /** The parameter as a number, or the fallback when it is missing or not a number. */
    int intParam(String name, int fallback) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void parse(String encoded) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            String key = URLDecoder.decode(name, "UTF-8");
            params.put(key, URLDecoder.decode(value, "UTF-8"));
            if (!values.containsKey(key)) {
                values.put(key, new ArrayList<String>());
            }
            values.get(key).add(params.get(key));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
