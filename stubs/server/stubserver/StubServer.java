// Stand-in for the app's backend server (AppUrl.URL_BASE + AppUrl.URL_LAST = <base>/Home/User/index),
// its static pages (/Home/Web/graphic?id=N), its image host (/Uploads/..., /Public/...) and the payment
// notify address. HTTP plumbing only; the API methods and their state are in Api.java.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StubServer {
    public static final String API_PATH = "/Home/User/index";
    public static final String NOTIFY_PATH = "/notify";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static HttpServer server;
    private static Api api;
    private static final Map<String, byte[]> seedImages = new HashMap<>();

    /** Starts the server on 127.0.0.1:port (0 = any free port) with fresh state from data.json.
     *  When it is already running, returns the running address unchanged. */
    public static synchronized InetSocketAddress start(int port) {
        if (server != null) return server.getAddress();
        try {
            HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            s.createContext("/", StubServer::handle);
            s.start();
            server = s;
            api = new Api("http://127.0.0.1:" + s.getAddress().getPort());
            return s.getAddress();
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
        api = null;
    }

    /** "http://127.0.0.1:<port>", the value for AppUrl.URL_BASE; null when stopped. */
    public static synchronized String baseUrl() {
        return api == null ? null : api.base;
    }

    /** The last SMS code SendVerify made for this phone (null if none is pending). */
    public static synchronized String lastSmsCode(String phone) {
        return api == null ? null : api.lastCode(phone);
    }

    /** A copy of one table of the server's state (users, cart, horders, dorders, ...), for tests. */
    public static synchronized JsonArray table(String name) {
        return api.db.getAsJsonArray(name).deepCopy();
    }

    /** One table of the server's state itself, not a copy, for a test to change before a screen reads it. */
    public static synchronized JsonArray liveTable(String name) {
        return api.db.getAsJsonArray(name);
    }

    public static void main(String[] args) {
        InetSocketAddress a = start(Integer.parseInt(System.getProperty("stub.port", "8080")));
        System.out.println("[stub-server] listening on http://127.0.0.1:" + a.getPort() + API_PATH);
    }

    static synchronized Api api() {
        return api;
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            // The raw target, since a base URL ending in "/" gives "//Home/...", which URI reads as an authority.
            String target = ex.getRequestURI().toString().replaceFirst("^[a-zA-Z]+://[^/]*", "");
            int q = target.indexOf('?');
            String path = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
            Map<String, String> form = new LinkedHashMap<>();
            List<Api.Part> files = new ArrayList<>();
            parseQuery(q < 0 ? null : target.substring(q + 1), form);
            if ("POST".equals(ex.getRequestMethod())) readBody(ex, form, files);
            Api a = api();
            if (a == null) {
                send(ex, 503, "text/plain", "stopped".getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith(API_PATH)) {
                JsonObject reply;
                synchronized (a) {
                    reply = a.call(form.get("params"), files);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (path.equals(NOTIFY_PATH)) {
                String order = form.containsKey("out_trade_no") ? form.get("out_trade_no") : form.get("ordernum");
                boolean paid;
                synchronized (a) {
                    paid = order != null && a.notifyPaid(order);
                }
                send(ex, 200, "text/plain", (paid ? "success" : "fail").getBytes(StandardCharsets.UTF_8));
            } else if (path.equals("/Home/Web/graphic")) {
                String html = a.page(form.get("id"));
                if (html == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/Uploads/seed/") || path.startsWith("/Public/")) {
                send(ex, 200, "image/png", placeholder(path));
            } else if (path.startsWith("/Uploads/")) {
                Api.Part p;
                synchronized (a) {
                    p = a.upload(path.substring("/Uploads/".length()));
                }
                if (p == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, p.type, p.bytes);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static void parseQuery(String raw, Map<String, String> out) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            try {
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                out.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (Exception ignored) {
            }
        }
    }

    private static void readBody(HttpExchange ex, Map<String, String> form, List<Api.Part> files) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            int b = type.indexOf("boundary=");
            if (b >= 0) parseMultipart(body, type.substring(b + 9).replace("\"", "").split(";")[0].trim(), form, files);
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), form);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> form, List<Api.Part> files) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary line
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, data, 0, data.length);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename != null) {
                String ct = "application/octet-stream";
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase().startsWith("content-type:")) ct = line.substring(13).trim();
                files.add(new Api.Part(name, filename, ct, data));
            } else if (name != null) {
                form.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** A small plain PNG whose colour follows the path, so different seeded images look different. */
    private static synchronized byte[] placeholder(String path) {
        byte[] cached = seedImages.get(path);
        if (cached != null) return cached;
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        float hue = (path.hashCode() & 0xffff) / 65535f;
        g.setColor(Color.getHSBColor(hue, 0.35f, 0.9f));
        g.fillRect(0, 0, 160, 120);
        g.setColor(Color.getHSBColor(hue, 0.5f, 0.7f));
        g.fillRect(50, 30, 60, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        seedImages.put(path, out.toByteArray());
        return out.toByteArray();
    }
}
