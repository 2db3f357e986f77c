// A stand-in for the app's backend, for runs and tests: the stub server's HTTP plumbing and entry points.
// It serves the API (api/...) and the chat relay (chat/...) from Store, a placeholder image for media/...,
// and keeps the objects the OSS client PUTs (path style, /<bucket>/<key>), serving them back by GET.
// Run: java -cp <classes>:<gson jar> stubserver.StubServer <port>   (from the project root, for data.json)
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {
    /** An 8x8 solid blue PNG, answered for every media URL. */
    private static final byte[] PLACEHOLDER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mPwmnATK2IYWhIAWn5swegNZ4kAAAAASUVORK5CYII=");

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    public final Store store;

    private StubServer(HttpServer http) {
        this.http = http;
        store = new Store(Path.of("stubs/server/data.json"), baseUrl());
        http.createContext("/", ex -> {
            try {
                serve(ex);
            } finally {
                ex.close();
            }
        });
        http.setExecutor(pool);
        http.start();
    }

    /** Starts serving on 127.0.0.1:port (0 picks a free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Reloads the data file: a clean state. */
    public void reset() {
        store.load();
    }

    /** The last SMS code sent to the phone. */
    public String smsCode(String phone) {
        synchronized (store) {
            return store.data.sms.get(phone);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1), type = "application/octet-stream";
        byte[] body = ex.getRequestBody().readAllBytes(), out;
        int status = 200;
        if (path.startsWith("api/") || path.startsWith("chat/")) {
            Map<String, String> p = params(ex.getRequestURI().getRawQuery(), new HashMap<>());
            String form = ex.getRequestHeaders().getFirst("Content-Type");
            if (form != null && form.startsWith("application/x-www-form-urlencoded")) {
                params(new String(body, StandardCharsets.UTF_8), p);
            }
            out = store.answer(path, p, ex.getRequestHeaders().getFirst("token")).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else if (path.startsWith("media/")) {
            out = PLACEHOLDER;
            type = "image/png";
        } else if (ex.getRequestMethod().equals("PUT")) {
            store.putObject(path, body);
            out = new byte[0];
        } else {
            out = store.object(path);
            if (out == null) {
                out = new byte[0];
                status = 404;
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
    }

    private static Map<String, String> params(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return into;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return into;
    }

    public static void main(String[] args) {
        System.out.println(start(Integer.parseInt(args[0])).baseUrl());
    }
}
