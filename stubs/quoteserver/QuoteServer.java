/*
 * Serves canned quote data over local HTTP: start() loads data.tsv once, binds a free loopback
 * port and points the JVM's HTTP proxy there, so each app request reaches handle(). handle()
 * returns image files directly; for API calls it merges query and body fields, records them and
 * passes the last path segment to answer(), which builds the JSON reply under a "data" key.
 */
package quoteserver;

import com.google.gson.Gson;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

/**
 * Stand-in for the quote API (http://api.example/, quoteapi.QuoteUrls), which can't be had here: a
 * small HTTP server on this machine (JDK com.sun.net.httpserver) serving the data in data.tsv and the
 * solid-colour images in img/. The app reaches it through the JVM's proxy settings, which start()
 * points at it. Pages hold 20 images, page 0 first; newest is by date, popular by downloads, random
 * is a fresh shuffle at each page 0; download counters grow in memory while the JVM runs.
 */
public class QuoteServer {
    public static final int PAGE_SIZE = 20;
    static final Path DIR = Paths.get(System.getProperty("quoteserver.dir", "stubs/quoteserver"));
    static final List<Map<String, Object>> categories = new ArrayList<>(), images = new ArrayList<>();
    static final List<String> backgrounds = new ArrayList<>();
    static List<Map<String, Object>> shuffled = new ArrayList<>();
    static HttpServer server;
    /** Path, form fields and headers of the last API request, for tests. */
    public static volatile Map<String, String> lastForm = new HashMap<>(), lastHeaders = new HashMap<>();

    /** Starts the server once (later calls return the same port) and points http.proxyHost/Port at it. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            if (images.isEmpty()) load();
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", QuoteServer::handle);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "quote-server");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        }
        int port = server.getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        return port;
    }

    /** Stops the server (the proxy settings stay, so requests fail as with the API down). */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    static void load() throws IOException {
        for (String line : Files.readAllLines(DIR.resolve("data.tsv"))) {
            String[] f = line.split("\t");
            Map<String, Object> row = new LinkedHashMap<>();
            if (f[0].equals("category")) {
                row.put("id", Integer.parseInt(f[1]));
                row.put("name", f[2]);
                row.put("image", f[3]);
                categories.add(row);
            } else if (f[0].equals("image")) {
                row.put("id", Integer.parseInt(f[1]));
                row.put("category_id", Integer.parseInt(f[2]));
                row.put("image", f[3]);
                row.put("fileName", f[3]);
                row.put("size", f[4]);
                row.put("dimension", f[4].toLowerCase());
                row.put("downloads", Integer.parseInt(f[5]));
                row.put("date", f[6]);
                row.put("sourceUrl", f[7]);
                images.add(row);
            } else if (f[0].equals("background")) {
                backgrounds.add(f[2]);
            }
        }
        shuffled.addAll(images);
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("/images/")) {
                Path file = DIR.resolve("img").resolve(path.substring(path.lastIndexOf('/') + 1));
                if (Files.isRegularFile(file)) send(ex, 200, "image/png", Files.readAllBytes(file));
                else send(ex, 404, "text/plain", "not found".getBytes());
                return;
            }
            Map<String, String> form = parse(ex.getRequestURI().getRawQuery());
            // Body fields are added after query fields, so a name present in both keeps the body's
            // value.
            form.putAll(parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k, v.get(0)));
            form.put("path", path);
            lastForm = form;
            lastHeaders = headers;
            Object data = answer(path.substring(path.lastIndexOf('/') + 1), form, base);
            if (data == null) send(ex, 404, "application/json", "{\"error\":\"unknown\"}".getBytes());
            else send(ex, 200, "application/json", new Gson().toJson(Collections.singletonMap("data", data)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static synchronized Object answer(String name, Map<String, String> form, String base) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("thumbPath", base + "images/thumb/");
        data.put("mainPath", base + "images/main/");
        int page = Integer.parseInt(form.getOrDefault("page", "0"));
        List<Map<String, Object>> list = new ArrayList<>(images);
        String category = form.get("category_id");
        if (category != null) list.removeIf(i -> !String.valueOf(i.get("category_id")).equals(category));
        Comparator<Map<String, Object>> newest = Comparator.comparing(i -> (String) i.get("date"));
        Comparator<Map<String, Object>> popular = Comparator.comparing(i -> (Integer) i.get("downloads"));
        switch (name) {
            case "get_categories":
                data.put("categories", categories);
                return data;
            case "get_newest_quote_images":
            case "get_quote_image_by_category_id":
                list.sort(newest.reversed());
                break;
            case "get_popular_quote_images":
            case "get_popular_quote_image_by_category_id":
                list.sort(popular.reversed());
                break;
            case "get_random_quote_images":
                // shuffled is kept between calls, so later pages continue the same order; before
                // any page 0 request it holds load order.
                if (page == 0) Collections.shuffle(shuffled = new ArrayList<>(images), new Random());
                list = shuffled;
                break;
            case "get_create_quote_images":
                list = new ArrayList<>();
                for (int i = 0; i < backgrounds.size(); i++) {
                    Map<String, Object> bg = new LinkedHashMap<>();
                    bg.put("id", i + 1);
                    bg.put("fileName", backgrounds.get(i));
                    list.add(bg);
                }
                data.put("baseUrl", base + "images/backgrounds/");
                break;
            case "increment_image_download_counter":
                for (Map<String, Object> i : images) {
                    if (String.valueOf(i.get("id")).equals(form.get("image_id"))) {
                        i.put("downloads", (Integer) i.get("downloads") + 1);
                        data.put("downloads", i.get("downloads"));
                        return data;
                    }
                }
                return null;
            default:
                return null;
        }
        // Clamping makes paging past the end return an empty list rather than fail: with 45
        // images, page 3 gives from = min(45, 60) = 45 and no images.
        int from = Math.min(list.size(), page * PAGE_SIZE);
        data.put("images", new ArrayList<>(list.subList(from, Math.min(list.size(), from + PAGE_SIZE))));
        return data;
    }

    static Map<String, String> parse(String query) {
        Map<String, String> map = new HashMap<>();
        if (query == null || query.isEmpty()) return map;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
