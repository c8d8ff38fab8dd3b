package stark.common.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the maker's wallpaper resource service, on this machine: the sub-folders of its
 * folder are the categories of a tag, their image files the wallpapers. JSON lists paged by
 * page / pageSize, and the image files themselves:
 * GET /resource/getChildTagList/TAG, /resource/getTagResourceList/HASHID, /resource/file/HASHID/NAME.
 * Run alone: java stubs/stark/common/api/ResourceServer.java PORT [DIR]
 */
public class ResourceServer {

    public static HttpServer start(int port, File root) throws IOException {
        File base = root.getCanonicalFile();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/resource/", ex -> {
            try {
                handle(ex, base);
            } catch (Exception e) {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                ex.close();
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 1 ? args[1] : "stubs/resource-server");
        HttpServer server = start(Integer.parseInt(args[0]), dir);
        System.out.println("Serving " + dir + " at http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void handle(HttpExchange ex, File root) throws IOException {
        String[] p = ex.getRequestURI().getPath().split("/", 4);
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            String[] a = kv.split("=", 2);
            q.put(URLDecoder.decode(a[0], "UTF-8"), a.length > 1 ? URLDecoder.decode(a[1], "UTF-8") : "");
        }
        int page = Integer.parseInt(q.getOrDefault("page", "0"));
        int size = Integer.parseInt(q.getOrDefault("pageSize", "20"));
        File f = p.length < 4 ? null : new File(root, p[2].equals("getChildTagList") ? "" : p[3]).getCanonicalFile();
        if (f == null || !(f.equals(root) || f.getPath().startsWith(root.getPath() + File.separator))) {
            send(ex, 404, "text/plain", new byte[0]);
        } else if (p[2].equals("file") && f.isFile()) {
            send(ex, 200, URLConnection.guessContentTypeFromName(f.getName()), Files.readAllBytes(f.toPath()));
        } else if ((p[2].equals("getChildTagList") || p[2].equals("getTagResourceList")) && f.isDirectory()) {
            boolean tags = p[2].equals("getChildTagList");
            String[] names = f.list((d, n) -> tags ? new File(d, n).isDirectory() : n.matches("(?i).+\\.(png|jpe?g|webp|gif)"));
            Arrays.sort(names);
            List<String> items = new ArrayList<>();
            for (int i = page * size; i < Math.min(names.length, (page + 1) * size); i++) {
                items.add(tags ? "{\"name\":" + str(names[i]) + ",\"hashid\":" + str(names[i]) + "}"
                        : "{\"name\":" + str(names[i]) + ",\"url\":" + str("http://" + ex.getRequestHeaders().getFirst("Host")
                        + "/resource/file/" + enc(p[3]) + "/" + enc(names[i])) + "}");
            }
            send(ex, 200, "application/json; charset=utf-8", ("[" + String.join(",", items) + "]").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
    }

    private static String str(String s) {
        StringBuilder b = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.append('"').toString();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
