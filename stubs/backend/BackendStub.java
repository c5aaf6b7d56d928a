// A small stand-in for the app's back-end server (index.php/api/...), written for this project: it
// answers each path from a JSON seed and keeps every request it gets, using the JDK's HTTP server.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens on 127.0.0.1. A request's path (without the leading slash, e.g.
 * "index.php/api/user/userInfo") picks the body to send from the seed; a path the seed lacks gets
 * {"error":1,"msg":"no seed for PATH","data":null}. Each request is kept, in order, with its form
 * fields: those of the query string, of a url-encoded body and of a multipart body (where a file
 * part's value is its file name). A field sent more than once keeps its values joined by ",".
 */
public class BackendStub {
    private static final Pattern PART_NAME = Pattern.compile("[; ]name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    private final HttpServer server;
    private final Map<String, String> seed = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();
    private boolean print;

    /**
     * Starts at once on the given port (0 takes any free one) with the seed, a JSON object of path
     * to body. A body that is a JSON string is sent as its plain text (e.g. a file to download);
     * any other is sent as JSON.
     */
    public BackendStub(int port, String seedJson) throws IOException {
        putAll(seedJson);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * The base URL, ending with "/", that the app's BASE_URL should be set to.
     */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Sets the text sent for a path, replacing any earlier one.
     */
    public void put(String path, String body) {
        seed.put(path, body);
    }

    /**
     * Adds or replaces the answers of a seed object, as the constructor reads it.
     */
    public void putAll(String seedJson) {
        for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(seedJson).getAsJsonObject().entrySet()) {
            JsonElement body = entry.getValue();
            boolean text = body.isJsonPrimitive() && body.getAsJsonPrimitive().isString();
            seed.put(entry.getKey(), text ? body.getAsString() : body.toString());
        }
    }

    /**
     * Every request so far, oldest first.
     */
    public List<Request> requests() {
        return Collections.unmodifiableList(requests);
    }

    /**
     * The latest request for the path, or null.
     */
    public Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> fields = new LinkedHashMap<>();
        decodeForm(exchange.getRequestURI().getRawQuery(), fields);
        byte[] sent = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(sent, StandardCharsets.UTF_8), fields);
        } else if (type.startsWith("multipart/")) {
            decodeParts(new String(sent, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), fields);
        }
        Request request = new Request(exchange.getRequestMethod(), path, fields);
        requests.add(request);
        if (print) {
            System.out.println(request);
        }

        String answer = seed.get(path);
        if (answer == null) {
            answer = "{\"error\":1,\"msg\":\"no seed for " + path + "\",\"data\":null}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        boolean json = answer.startsWith("{") || answer.startsWith("[");
        exchange.getResponseHeaders().set("Content-Type", json ? "application/json; charset=utf-8" : "application/octet-stream");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private static void decodeForm(String form, Map<String, String> fields) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            add(fields, URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * The body is read as ISO-8859-1 so that each byte stays one char; text values are turned
     * back into UTF-8.
     */
    private static void decodeParts(String body, String boundary, Map<String, String> fields) {
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            Matcher name = PART_NAME.matcher(head);
            if (!name.find()) {
                continue;
            }
            Matcher file = FILE_NAME.matcher(head);
            String value = file.find() ? file.group(1)
                    : new String(part.substring(headEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            add(fields, name.group(1), value);
        }
    }

    private static void add(Map<String, String> fields, String name, String value) {
        fields.merge(name, value, (old, added) -> old + "," + added);
    }

    /**
     * Runs the stand-in: args are the port (default 8080) and the seed file (default
     * stubs/seed.json); each request is printed as it arrives.
     */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        String seedFile = args.length > 1 ? args[1] : "stubs/seed.json";
        BackendStub backend = new BackendStub(port, new String(Files.readAllBytes(Paths.get(seedFile)), StandardCharsets.UTF_8));
        backend.print = true;
        System.out.println("back-end stand-in at " + backend.url() + " with " + seedFile);
    }

    /**
     * One request as it arrived: method, path without the leading slash, and its fields in order.
     */
    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> fields;

        Request(String method, String path, Map<String, String> fields) {
            this.method = method;
            this.path = path;
            this.fields = fields;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + fields;
        }
    }
}
