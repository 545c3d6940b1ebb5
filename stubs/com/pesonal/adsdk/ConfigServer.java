// Stand-in for the ad SDK's remote config server, run locally on the loopback.
package com.pesonal.adsdk;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Serves a JSON config file and the icons next to it over HTTP. */
public class ConfigServer {
    /**
     * Serves HTTP on the loopback and logs each request's URI. A path under /icons/ returns the
     * PNG of that file name from the icons folder beside the config file, or 404. Any other path
     * returns the config JSON with {server} replaced by the base URL.
     */
    private final Path configFile;
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    private String baseUrl;

    public ConfigServer(Path configFile) {
        this.configFile = configFile;
    }

    /** Starts on a free loopback port and returns the base URL (no trailing slash). */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", this::handle);
        server.start();
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /** Every request's path and query, in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        synchronized (requests) {
            requests.add(ex.getRequestURI().toString());
        }
        ex.getRequestBody().readAllBytes();
        String path = ex.getRequestURI().getPath();
        byte[] body;
        if (path.startsWith("/icons/")) {
            Path icon = configFile.toAbsolutePath().getParent().resolve("icons")
                    .resolve(Paths.get(path.substring(7)).getFileName());
            if (!Files.isRegularFile(icon)) {
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
            }
            body = Files.readAllBytes(icon);
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            String text = new String(Files.readAllBytes(configFile), StandardCharsets.UTF_8);
            body = text.replace("{server}", baseUrl).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
