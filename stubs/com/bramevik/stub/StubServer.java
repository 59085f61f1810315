// StubServer: a stand-in for the app's server, which can't be had. A small HTTP server (the JDK's,
// with Gson for JSON) written from what ApiInterface and the model classes ask; every answer is
// computed from data.json beside this file and from the request. Start: StubServer.start(port)
// from a test (0: any free port; it returns the base URL), or from the module folder on the
// command line with Gson's jar on the class path (see README.md):
// `java -cp <gson jar> stubs/com/bramevik/stub/StubServer.java [port, default 8080] [data file]`.
package com.bramevik.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StubServer {
    /** The data file, relative to the module folder (where Maven runs the tests). */
    public static final String DEFAULT_DATA = "stubs/com/bramevik/stub/data.json";
    /** The fields of an inquiry that submit-query requires, in the order they are checked. */
    private static final String[] REQUIRED = {"name", "email", "phone", "subject", "details"};
    /** Reads whole numbers as whole numbers, writes nulls and leaves '&', '<', '=' as they are. */
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls().disableHtmlEscaping().create();
    private static final Type OBJECT = new TypeToken<Map<String, Object>>() { }.getType();

    private static HttpServer server;
    private static String baseUrl;
    private static Map<String, Object> data;
    private static final List<Map<String, Object>> inquiries = new ArrayList<>();

    private StubServer() {
    }

    public static void main(String[] args) throws IOException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : DEFAULT_DATA);
        System.out.println("Stub server at " + url);
    }

    /** Starts on the port (0: any free one) with the default data file; returns the base URL. */
    public static String start(int port) throws IOException {
        return start(port, DEFAULT_DATA);
    }

    public static synchronized String start(int port, String dataFile) throws IOException {
        stop();
        data = GSON.fromJson(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8), OBJECT);
        inquiries.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            ((java.util.concurrent.ExecutorService) server.getExecutor()).shutdownNow();
            server = null;
        }
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** The inquiries that submit-query accepted since the start, oldest first. */
    public static synchronized List<Map<String, Object>> inquiries() {
        return new ArrayList<>(inquiries);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("GET") && path.equals("/categories")) {
                send(exchange, 200, "application/json", envelope(200, "Categories", data.get("categories")));
            } else if (method.equals("GET") && path.equals("/product")) {
                send(exchange, 200, "application/json", envelope(200, "Products", data.get("products")));
            } else if (method.equals("GET") && path.startsWith("/search-product/")) {
                String text = path.substring("/search-product/".length()).toLowerCase(Locale.ROOT);
                send(exchange, 200, "application/json", envelope(200, "Search result", search(text)));
            } else if (method.equals("POST") && path.equals("/submit-query")) {
                send(exchange, 200, "application/json", submit(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            } else if (method.equals("GET") && path.startsWith("/images/") && GSON.toJson(data).contains("\"" + path.substring(1) + "\"")) {
                send(exchange, 200, "image/png", png(path));
            } else {
                send(exchange, 404, "application/json", envelope(404, "Not found: " + method + " " + path, null));
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", envelope(500, String.valueOf(e), null));
        }
    }

    @SuppressWarnings("unchecked")
    private static List<Object> search(String text) {
        List<Object> found = new ArrayList<>();
        for (Object product : (List<Object>) data.get("products")) {
            Map<String, Object> p = (Map<String, Object>) product;
            if (contains(p.get("name"), text) || contains(p.get("title"), text)) {
                found.add(p);
            }
        }
        return found;
    }

    private static boolean contains(Object value, String text) {
        return value instanceof String && ((String) value).toLowerCase(Locale.ROOT).contains(text);
    }

    private static String submit(String body) {
        Map<String, Object> inquiry;
        try {
            inquiry = GSON.fromJson(body, OBJECT);
        } catch (RuntimeException e) {
            inquiry = null;
        }
        if (inquiry == null) {
            return envelope(400, "The request body is not a JSON object.", null);
        }
        for (String field : REQUIRED) {
            Object value = inquiry.get(field);
            if (!(value instanceof String) || ((String) value).trim().isEmpty()) {
                return envelope(422, "The " + field + " field is required.", null);
            }
        }
        synchronized (StubServer.class) {
            inquiries.add(inquiry);
        }
        return envelope(200, "Your query has been submitted successfully.", null);
    }

    /** The answer's envelope: {status, status_code, message, data}, data left out when null. */
    private static String envelope(int statusCode, String message, Object payload) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", statusCode == 200 ? "success" : "error");
        answer.put("status_code", statusCode);
        answer.put("message", message);
        if (payload != null) {
            answer.put("data", payload);
        }
        return GSON.toJson(answer).replaceAll("\"((images|inserts)/[^\"]*)\"", "\"" + baseUrl + "$1\"");
    }

    /** A tiny PNG whose colour follows from the image's path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        send(exchange, code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
