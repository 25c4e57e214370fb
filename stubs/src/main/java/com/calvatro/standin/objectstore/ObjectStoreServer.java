// Stand-in for the KS3 object storage server: an HTTP server on 127.0.0.1 keeping objects in memory (path-style /bucket/key).
package com.calvatro.standin.objectstore;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.io.IOUtils;

/**
 * PUT stores an object, HEAD and GET read it (404 NoSuchKey when absent), DELETE removes it. Requests
 * are not authenticated. Started once per JVM on the port of system property stubs.object-store.port
 * (0 or unset: any free port).
 */
public final class ObjectStoreServer {
    private static ObjectStoreServer running;

    private final HttpServer server;
    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();

    private static final class StoredObject {
        final byte[] bytes;
        final String contentType;
        final long lastModified = System.currentTimeMillis();

        StoredObject(byte[] bytes, String contentType) {
            this.bytes = bytes;
            this.contentType = contentType;
        }
    }

    private ObjectStoreServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The object store of this JVM, started on first use. */
    public static synchronized ObjectStoreServer start() {
        if (running == null) {
            try {
                running = new ObjectStoreServer(Integer.getInteger("stubs.object-store.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException("cannot start the object store", e);
            }
        }
        return running;
    }

    /** host:port, the endpoint a KS3 client is given. */
    public String getEndpoint() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** The HTTP URL of an object of a bucket. */
    public String url(String bucket, String key) {
        return "http://" + getEndpoint() + "/" + bucket + "/" + key;
    }

    public boolean exists(String bucket, String key) {
        return objects.containsKey(bucket + "/" + key);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        String method = exchange.getRequestMethod();
        try {
            // A bare bucket path or an empty path gets 400 InvalidRequest here, where an S3-style
            // service lists the bucket's objects on GET /bucket.
            if (path.indexOf('/') <= 0) {
                reply(exchange, 400, "InvalidRequest", path, method);
            } else if ("PUT".equals(method)) {
                byte[] bytes = IOUtils.toByteArray(exchange.getRequestBody());
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                // PUT stores the object without checking that the bucket exists, where an S3-style
                // service answers NoSuchBucket for a missing bucket.
                objects.put(path, new StoredObject(bytes, type == null ? "application/octet-stream" : type));
                exchange.getResponseHeaders().set("ETag", "\"" + DigestUtils.md5Hex(bytes) + "\"");
                exchange.sendResponseHeaders(200, -1);
            } else if ("DELETE".equals(method)) {
                objects.remove(path);
                exchange.sendResponseHeaders(204, -1);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                StoredObject object = objects.get(path);
                if (object == null) {
                    reply(exchange, 404, "NoSuchKey", path, method);
                    return;
                }
                SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                exchange.getResponseHeaders().set("Content-Type", object.contentType);
                exchange.getResponseHeaders().set("ETag", "\"" + DigestUtils.md5Hex(object.bytes) + "\"");
                exchange.getResponseHeaders().set("Last-Modified", format.format(new Date(object.lastModified)));
                if ("HEAD".equals(method)) {
                    exchange.getResponseHeaders().set("Content-Length", String.valueOf(object.bytes.length));
                    exchange.sendResponseHeaders(200, -1);
                } else {
                    // The whole object is always sent and any Range header is ignored, where an
                    // S3-style service answers a ranged GET with 206 and only that part.
                    exchange.sendResponseHeaders(200, object.bytes.length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(object.bytes);
                    }
                }
            } else {
                reply(exchange, 405, "MethodNotAllowed", path, method);
            }
        } finally {
            exchange.close();
        }
    }

    /** An S3-style error: an XML body, or none for HEAD. */
    private static void reply(HttpExchange exchange, int status, String code, String resource, String method) throws IOException {
        if ("HEAD".equals(method)) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        // The Message repeats the code and the RequestId is always 0, where an S3-style service
        // gives a readable message and a new id for each request.
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + code + "</Code><Message>" + code
                + "</Message><Resource>/" + resource + "</Resource><RequestId>0</RequestId></Error>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
