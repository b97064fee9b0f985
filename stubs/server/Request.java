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
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The query parameters and form fields of one request, by name (the old server's form fields and
 * the new server's query parameters alike), and the files of a multipart upload.
 */
final class Request {

    /** One uploaded file: its form field, file name and content. */
    static final class Upload {
        final String name;
        final String filename;
        final byte[] bytes;

        Upload(String name, String filename, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    private static final Pattern DISPOSITION_NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern DISPOSITION_FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final Map<String, String> params = new HashMap<>();
    private final List<Upload> files = new ArrayList<>();
    /** Every value of each parameter, in the order sent: a repeated form field has several. */
    private final Map<String, List<String>> values = new HashMap<>();

    static Request read(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            request.parse(new String(readAll(exchange.getRequestBody()), "UTF-8"));
        } else if (type != null && type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            request.parseMultipart(readAll(exchange.getRequestBody()), type.substring(type.indexOf("boundary=") + 9));
        }
        return request;
    }

    /** The files of a multipart upload, in the order they were sent. */
    List<Upload> files() {
        return files;
    }

    /** A list sent as name[0], name[1]... (as async-http sends a List field), in index order. */
    List<String> list(String name) {
        List<String> list = new ArrayList<>();
        for (int i = 0; params.containsKey(name + "[" + i + "]"); i++) {
            list.add(params.get(name + "[" + i + "]"));
        }
        return list;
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

    /** The parameter's value, or "" when it was not sent. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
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

    /** Splits the body at the boundary; parts with a file name are files, the others fields. */
    private void parseMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0 || partStart > body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
                Matcher name = DISPOSITION_NAME.matcher(headers);
                Matcher filename = DISPOSITION_FILENAME.matcher(headers);
                if (filename.find()) {
                    files.add(new Upload(name.find() ? name.group(1) : "", filename.group(1), content));
                } else if (name.find()) {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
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
