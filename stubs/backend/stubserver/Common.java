// Stand-in for the app's backend that can't be had: helpers shared by the D and M API stand-ins
// (request reading, JSON replies, seed loading, the uploaded-files store, SMS codes, captcha pictures).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public final class Common {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    public static final SecureRandom RANDOM = new SecureRandom();
    /** Uploaded files: name -> bytes, served back by GET /files/<name>. */
    public static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    private static final java.util.Set<HttpServer> SERVING = ConcurrentHashMap.newKeySet();

    private Common() {}

    /** Bodies already read, per exchange (HttpExchange attributes are shared by the whole context). */
    private static final Map<HttpExchange, byte[]> BODIES = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** A request's body read once (kept per exchange so query/form/json/multipart can share it). */
    public static byte[] body(HttpExchange ex) throws IOException {
        byte[] b = BODIES.get(ex);
        if (b == null) {
            b = readAll(ex.getRequestBody());
            BODIES.put(ex, b);
        }
        return b;
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /** Parses a=b&c=d (URL-decoded) into the map. */
    public static Map<String, String> parseParams(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return into;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return into;
    }

    public static Map<String, String> query(HttpExchange ex) {
        return parseParams(ex.getRequestURI().getRawQuery(), new LinkedHashMap<>());
    }

    /** Query parameters plus form fields (x-www-form-urlencoded) or multipart text parts. */
    public static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = query(ex);
        String ct = contentType(ex);
        if (ct.startsWith("application/x-www-form-urlencoded")) {
            parseParams(new String(body(ex), StandardCharsets.UTF_8), p);
        } else if (ct.startsWith("multipart/form-data")) {
            for (Part part : multipart(ex).values()) {
                if (part.filename == null) p.put(part.name, new String(part.data, StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    public static String contentType(HttpExchange ex) {
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        return ct == null ? "" : ct.toLowerCase();
    }

    /** The JSON body as an object (empty object when there is none or it is not an object). */
    public static JsonObject json(HttpExchange ex) throws IOException {
        String s = new String(body(ex), StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(s);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** One part of a multipart/form-data body. */
    public static final class Part {
        public String name, filename, contentType;
        public byte[] data;
    }

    /** The parts of a multipart/form-data body by field name (the last part wins for a repeated name). */
    public static Map<String, Part> multipart(HttpExchange ex) throws IOException {
        Map<String, Part> parts = new LinkedHashMap<>();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        int bi = ct == null ? -1 : ct.indexOf("boundary=");
        if (bi < 0) return parts;
        String boundary = ct.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] b = body(ex);
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(b, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < b.length && b[start] == '-' && b[start + 1] == '-') break;
            start += 2; // CRLF
            int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(b, delim, start);
            if (headEnd < 0 || next < 0) break;
            Part part = new Part();
            for (String line : new String(b, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) {
                    part.name = attr(line, "name");
                    part.filename = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int dataStart = headEnd + 4, dataEnd = next - 2; // CRLF before the delimiter
            part.data = java.util.Arrays.copyOfRange(b, dataStart, Math.max(dataStart, dataEnd));
            if (part.name != null) parts.put(part.name, part);
            pos = next;
        }
        return parts;
    }

    private static String attr(String header, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** Writes an object (or a JsonElement) as a JSON reply with HTTP 200. */
    public static void reply(HttpExchange ex, Object o) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    public static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** A {code, msg} map to which callers add data/total/rows/token. */
    public static Map<String, Object> envelope(int code, String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", msg);
        return m;
    }

    /** The JSON seed: from the classpath (stubserver/<name>) or else the stubs/backend/stubserver folder. */
    public static JsonObject loadSeed(String name) {
        try (InputStream in = Common.class.getResourceAsStream(name)) {
            byte[] b = in != null ? readAll(in) : Files.readAllBytes(Paths.get("stubs/backend/stubserver", name));
            return JsonParser.parseString(new String(b, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed " + name + " not found", e);
        }
    }

    /** Stores bytes under a new name (keeping the extension) and returns the name. */
    public static String storeFile(String originalName, byte[] data) {
        String ext = "";
        if (originalName != null && originalName.lastIndexOf('.') >= 0) ext = originalName.substring(originalName.lastIndexOf('.'));
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        FILES.put(name, data);
        return name;
    }

    /** Absolute URL under which the server that took the request serves a stored file. */
    public static String fileUrl(HttpExchange ex, String name) {
        return baseUrl(ex) + "/files/" + name;
    }

    /** scheme://host[:port] as the client addressed this server (Host header). */
    public static String baseUrl(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null) host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        return (ex.getHttpContext().getServer() instanceof HttpsServer ? "https://" : "http://") + host;
    }

    /** Adds GET /files/<name> to a server (once: a second call is a no-op). */
    public static void serveFiles(HttpServer server) {
        if (!SERVING.add(server)) return;
        server.createContext("/files/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/files/".length());
            byte[] data = FILES.get(name);
            if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(ex, 200, mime(name), data);
        });
    }

    public static String mime(String name) {
        String t = URLConnection.guessContentTypeFromName(name);
        return t == null ? "application/octet-stream" : t;
    }

    /** A random 6-digit SMS code for the phone, printed as the SMS gateway would send it. */
    public static String smsCode(String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        System.out.println("SMS code for " + phone + ": " + code);
        System.out.flush();
        return code;
    }

    public static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The token of "Authorization: Bearer <token>" (or a bare token), null when absent. */
    public static String bearer(HttpExchange ex) {
        String a = ex.getRequestHeaders().getFirst("Authorization");
        if (a == null || a.isBlank()) return null;
        a = a.trim();
        return a.regionMatches(true, 0, "Bearer ", 0, 7) ? a.substring(7).trim() : a;
    }

    /** Path after the context's prefix, e.g. "/prod-api/app/login" with prefix "/prod-api" -> "/app/login". */
    public static String subPath(HttpExchange ex, String prefix) {
        String p = ex.getRequestURI().getPath();
        return p.startsWith(prefix) ? p.substring(prefix.length()) : p;
    }

    /** An int parameter with a default. */
    public static int intParam(Map<String, String> p, String key, int def) {
        try {
            String v = p.get(key);
            return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A handler that may throw; wraps errors into a 500 JSON reply and logs them. */
    public interface Handler {
        void handle(HttpExchange ex) throws Exception;
    }

    public static com.sun.net.httpserver.HttpHandler safe(Handler h) {
        return ex -> {
            try {
                h.handle(ex);
            } catch (Exception e) {
                e.printStackTrace();
                Map<String, Object> m = envelope(500, String.valueOf(e.getMessage()));
                send(ex, 200, "application/json;charset=UTF-8", GSON.toJson(m).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        };
    }

    /** A PNG drawn by the callback (solid placeholders, captcha pictures). */
    public static byte[] png(int w, int h, Consumer<Graphics2D> draw) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        draw.accept(g);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    private static final int[][] SEG_RECTS = {{2, 0, 14, 4}, {16, 2, 4, 15}, {16, 19, 4, 15}, {2, 32, 14, 4},
            {0, 19, 4, 15}, {0, 2, 4, 15}, {2, 16, 14, 4}};

    /** The captcha picture: the code's digits drawn as seven-segment figures with some noise lines. */
    public static byte[] captcha(String code) {
        return png(30 * code.length() + 10, 44, g -> {
            g.setColor(new Color(0xF2F2F2));
            g.fillRect(0, 0, 200, 44);
            for (int k = 0; k < 6; k++) {
                g.setColor(new Color(RANDOM.nextInt(0xFFFFFF)));
                g.drawLine(RANDOM.nextInt(200), RANDOM.nextInt(44), RANDOM.nextInt(200), RANDOM.nextInt(44));
            }
            g.setColor(new Color(0x3344AA));
            for (int i = 0; i < code.length(); i++) {
                int bits = SEGMENTS[code.charAt(i) - '0'];
                for (int s = 0; s < 7; s++) {
                    int[] rc = SEG_RECTS[s];
                    if ((bits >> s & 1) == 1) g.fillRect(8 + 30 * i + rc[0], 4 + rc[1], rc[2], rc[3]);
                }
            }
        });
    }
}
