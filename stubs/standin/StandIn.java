/*
 * Stand-in backend: not part of the app. One small server that answers for every *.example host
 * the app calls (stubs/hosts points them at 127.0.0.1), over http on port 80 and https on 443 with
 * the key the build makes. Content comes from the data file given as the first argument: list
 * endpoints (".../request/NAME") answer {"totalRecord": n, "rows": [...]} from data.lists.NAME,
 * filtered by the query's filters[KEY]=VALUE; image paths answer a plain solid-colour PNG; the
 * slot and campaign endpoints (SlotApi, CampaignApi) keep their state while the server runs.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandIn {

    /** One request: its path and the parameters of its query and of its form body, decoded. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();

        Request(String path) {
            this.path = path;
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    /** Answers a request with a JSON value, or null for 404. */
    public interface Endpoint {
        JsonElement answer(Request request) throws Exception;
    }

    public final JsonObject data;
    private final Map<String, Endpoint> routes = new HashMap<>();

    StandIn(JsonObject data) {
        this.data = data;
        route("/2015/paragonAPI/production/get_version", r -> data.get("version"));
        route("/2016/paragonSlot/get_event_detail", r -> data.get("slotEvent"));
        SlotApi.register(this);
        CampaignApi.register(this);
    }

    /** Serves path (any host) with endpoint. */
    public void route(String path, Endpoint endpoint) {
        routes.put(path, endpoint);
    }

    /** A rate in [0, 1] from the data file decides; 1 always wins, 0 never. */
    public static boolean draw(double rate) {
        return Math.random() < rate;
    }

    JsonElement list(Request request) {
        String name = request.path.substring(request.path.lastIndexOf('/') + 1);
        JsonElement all = data.getAsJsonObject("lists").get(name);
        if (all == null) {
            return null;
        }
        JsonArray rows = new JsonArray();
        for (JsonElement row : all.getAsJsonArray()) {
            boolean keep = true;
            for (Map.Entry<String, String> p : request.params.entrySet()) {
                if (p.getKey().startsWith("filters[")) {
                    String key = p.getKey().substring(8, p.getKey().length() - 1);
                    JsonElement value = row.getAsJsonObject().get(key);
                    keep &= value != null && value.getAsString().equals(p.getValue());
                }
            }
            if (keep) {
                rows.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("totalRecord", rows.size());
        answer.add("rows", rows);
        return answer;
    }

    void handle(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        Request request = new Request(path);
        parse(exchange.getRequestURI().getRawQuery(), request.params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), request.params);
        byte[] body;
        String type = "application/json";
        int status = 200;
        try {
            JsonElement answer = null;
            if (path.matches(".*\\.(png|jpg|jpeg|gif)")) {
                body = png(path.hashCode());
                type = "image/png";
            } else {
                Endpoint endpoint = routes.get(path);
                answer = endpoint != null ? endpoint.answer(request)
                        : path.contains("/request/") ? list(request) : null;
                body = answer == null ? "{}".getBytes() : new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
                status = answer == null ? 404 : 200;
            }
        } catch (Exception e) {
            body = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            status = 500;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A 64x64 PNG of one solid colour taken from seed. */
    static byte[] png(int seed) throws java.io.IOException {
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(seed >> 16 & 0xff);
                raw.write(seed >> 8 & 0xff);
                raw.write(seed & 0xff);
            }
        }
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
            raw.writeTo(z);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", new byte[] {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] content) throws java.io.IOException {
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        out.write(new byte[] {(byte) (content.length >>> 24), (byte) (content.length >>> 16),
                (byte) (content.length >>> 8), (byte) content.length});
        out.write(head);
        out.write(content);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(content);
        long c = crc.getValue();
        out.write(new byte[] {(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }

    /** Arguments: the data file, the key store (PKCS12) and its password. */
    public static void main(String[] args) throws Exception {
        StandIn standIn = new StandIn(JsonParser.parseReader(new FileReader(args[0])).getAsJsonObject());
        InetAddress local = InetAddress.getByName("127.0.0.1");
        HttpServer http = HttpServer.create(new InetSocketAddress(local, 80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(local, 443), 0);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(args[1])) {
            keys.load(in, args[2].toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, args[2].toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        for (HttpServer server : new HttpServer[] {http, https}) {
            server.createContext("/", standIn::handle);
            server.setExecutor(java.util.concurrent.Executors.newCachedThreadPool());
            server.start();
        }
        System.out.println("stand-in ready");
    }
}
