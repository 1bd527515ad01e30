// Stands in for the company's server: an HTTP server on 127.0.0.1 that answers the app's form POSTs in JSON.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * Each POST path is the name of a public method of Accounts, Catalogue, Actions or Orders, which
 * takes the request's form and gives the answer. A GET serves a picture: img/... from the seed's
 * files, upload/... from what the app sent.
 */
public final class CarServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static CarServer running;

    private final Data data;
    private final Object[] handlers;
    private final Set<String> failing = ConcurrentHashMap.newKeySet();

    private CarServer(String baseUrl) {
        data = new Data(baseUrl);
        handlers = new Object[]{new Accounts(data), new Catalogue(data), new Actions(data), new Orders(data)};
    }

    /** Starts the server on a free port, once; later calls give the same server. */
    public static synchronized CarServer start() {
        if (running == null) {
            HttpServer http;
            try {
                http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            CarServer server = new CarServer("http://127.0.0.1:" + http.getAddress().getPort() + "/");
            http.createContext("/", server::handle);
            http.start();
            running = server;
        }
        return running;
    }

    /** Where the server answers, ending in "/". */
    public String baseUrl() {
        return data.baseUrl;
    }

    /** The SMS code last sent to this phone and not yet used, or null. */
    public String lastCode(String phone) {
        synchronized (data) {
            return data.codes.get(phone);
        }
    }

    /** The stored order with this id, as the server keeps it, or null. */
    public JsonObject order(String id) {
        synchronized (data) {
            return data.order(id);
        }
    }

    /** Changes the stored cars, between two answers. */
    public void changeCars(Consumer<List<JsonObject>> change) {
        synchronized (data) {
            change.accept(data.cars);
        }
    }

    /** Changes the seed's lists that answers are made from (the home's icons, topics, ...), between two answers. */
    public void changeSeed(Consumer<JsonObject> change) {
        synchronized (data) {
            change.accept(data.seed);
        }
    }

    /** The next request of this call fails (answered 500), as one lost on the network would. */
    public void failNext(String call) {
        failing.add(call);
    }

    /** The lines the server has logged, such as "SendMsg 13800000000 code 123456". */
    public List<String> log() {
        synchronized (data.log) {
            return new ArrayList<>(data.log);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                servePicture(ex, path);
                return;
            }
            if (failing.remove(path)) {
                send(ex, 500, "text/plain", "failed".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Form form = new Form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject answer = null;
            synchronized (data) {
                for (Object handler : handlers) {
                    Method m = method(handler, path);
                    if (m != null) {
                        answer = (JsonObject) m.invoke(handler, form);
                        break;
                    }
                }
                if (answer != null) {
                    answer = withUrls(answer.deepCopy()).getAsJsonObject();
                }
            }
            if (answer == null) {
                send(ex, 404, "text/plain", ("no such call: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (IllegalAccessException | InvocationTargetException | RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Method method(Object handler, String name) {
        try {
            return handler.getClass().getMethod(name, Form.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private void servePicture(HttpExchange ex, String path) throws IOException {
        byte[] bytes;
        synchronized (data) {
            bytes = data.uploads.get(path);
        }
        if (bytes == null && path.startsWith("img/") && !path.contains("..")) {
            try (InputStream in = CarServer.class.getResourceAsStream("/" + path)) {
                bytes = in == null ? null : in.readAllBytes();
            }
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", ("no such picture: " + path).getBytes(StandardCharsets.UTF_8));
        } else {
            boolean jpeg = bytes.length > 1 && bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8;
            send(ex, 200, jpeg ? "image/jpeg" : "image/png", bytes);
        }
    }

    /** The seed's and the uploads' relative picture paths made into URLs of this server. */
    private JsonElement withUrls(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(withUrls(entry.getValue()));
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                a.set(i, withUrls(a.get(i)));
            }
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            if (s.startsWith("img/") || s.startsWith("upload/")) {
                return new JsonPrimitive(data.url(s));
            }
        }
        return e;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A request's form fields; a missing field reads as "". */
    static final class Form {

        private final Map<String, String> fields = new HashMap<>();

        Form(String body) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }

        String get(String name) {
            return fields.getOrDefault(name, "");
        }

        int getInt(String name, int otherwise) {
            try {
                return Integer.parseInt(get(name).trim());
            } catch (NumberFormatException e) {
                return otherwise;
            }
        }
    }
}
