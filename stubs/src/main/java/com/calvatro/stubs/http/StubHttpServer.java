// Stand-in for the HTTP services the code calls (ddjk services, msgcenter, geolocation, diagnose, PuKangBao, Sensors Analytics): one local JDK HTTP server.
package com.calvatro.stubs.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StreamUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Routes are "METHOD /path" (exact) or "METHOD /prefix/*" (any path below the prefix); StubHttpRoutes registers
 * the default ones, later work may add or replace routes. A path no route answers gets 404.
 */
public final class StubHttpServer {
    private static final Logger LOG = LoggerFactory.getLogger(StubHttpServer.class);
    private static final Map<String, Handler> ROUTES = new ConcurrentHashMap<>();
    private static HttpServer server;

    static {
        StubHttpRoutes.registerAll();
    }

    private StubHttpServer() {
    }

    /** One call: answers the object the route returns, written as JSON (a String as is), or a full Reply. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** What a route sees of a request. */
    public static final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;
        public final HttpExchange exchange;

        Call(String method, String path, Map<String, String> query, String body, HttpExchange exchange) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.exchange = exchange;
        }

        /** The body as a JSON object (empty when there is none). */
        public JSONObject json() {
            return body == null || body.trim().isEmpty() ? new JSONObject() : JSON.parseObject(body);
        }

        /** The form-encoded body as name/value pairs. */
        public Map<String, String> form() {
            return parseQuery(body);
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    /** An answer with its own status and headers. */
    public static final class Reply {
        final int status;
        final Map<String, String> headers = new LinkedHashMap<>();
        final String body;

        public Reply(int status, String body) {
            this.status = status;
            this.body = body == null ? "" : body;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    public static void route(String method, String path, Handler handler) {
        ROUTES.put(method + " " + path, handler);
    }

    /** Starts the server on the port (0: any free port) unless it runs already; returns the port it listens on. */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/", StubHttpServer::serve);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stubs-http");
                t.setDaemon(true);
                return t;
            }));
            s.start();
            server = s;
            LOG.info("stand-in HTTP server listening on 127.0.0.1:{}", s.getAddress().getPort());
        }
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The port it listens on, or -1 when it is stopped. */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getRawPath();
            String body = StreamUtils.copyToString(ex.getRequestBody(), StandardCharsets.UTF_8);
            Handler h = find(method, path);
            if (h == null) {
                write(ex, new Reply(404, "{\"code\":\"404\",\"message\":\"no stand-in for " + method + " " + path + "\"}"));
                return;
            }
            Object answer = h.handle(new Call(method, path, parseQuery(ex.getRequestURI().getRawQuery()), body, ex));
            write(ex, answer instanceof Reply ? (Reply) answer
                    : new Reply(200, answer instanceof String ? (String) answer : JSON.toJSONString(answer)));
        } catch (Exception e) {
            LOG.warn("stand-in HTTP server failed on {}", ex.getRequestURI(), e);
            write(ex, new Reply(500, "{\"code\":\"500\",\"message\":" + JSON.toJSONString(String.valueOf(e.getMessage())) + "}"));
        } finally {
            ex.close();
        }
    }

    private static Handler find(String method, String path) {
        Handler h = ROUTES.get(method + " " + path);
        String p = path;
        while (h == null && p.lastIndexOf('/') > 0) {
            p = p.substring(0, p.lastIndexOf('/'));
            h = ROUTES.get(method + " " + p + "/*");
        }
        return h;
    }

    private static void write(HttpExchange ex, Reply reply) throws IOException {
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
        ex.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                k = URLDecoder.decode(k, "UTF-8");
                v = URLDecoder.decode(v, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            m.merge(k, v, (a, b) -> a + "," + b);
        }
        return m;
    }
}
