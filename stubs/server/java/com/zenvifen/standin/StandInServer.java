/*
 * Stand-in for the platform's server (the member-app HTTP API under /yaoshouyou/, which can't be had
 * here). A small HTTP server on 127.0.0.1 that answers every path the app's Retrofit interfaces declare
 * with the envelope {"code":1,"msg":"","data":...}, keeps its state in memory for one run (seeded from
 * standin-data.json) and serves the game download files (/files/<id>.apk, with Range), the app's own
 * package (/files/app.apk) and small images.
 * The answers themselves are made by StandInApi.
 */
package com.zenvifen.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    private static final String PREFIX = "/yaoshouyou/";
    private static final String DATA_FILE = "stubs/server/resources/standin-data.json";
    private static final int APK_SIZE = 4096;
    /** A 1x1 PNG served for every image path. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
    private static final Pattern PART_NAME = Pattern.compile(";\\s*name=\"([^\"]*)\"");
    private static final Pattern PART_FILE = Pattern.compile("filename=\"?([^\"\\r\\n;]*)");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");

    private final HttpServer http;
    private final StandInApi api;

    private StandInServer(HttpServer http, String data) {
        this.http = http;
        this.api = new StandInApi("http://127.0.0.1:" + http.getAddress().getPort(), data);
        http.createContext("/", this::handle);
    }

    public static StandInServer start() {
        return start(0);
    }

    public static StandInServer start(int port) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            StandInServer server = new StandInServer(http, loadData());
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * Replaces one top-level entry of the data (e.g. "splash", "version", "platform") and returns the
     * one it had; used by tests to choose an answer.
     */
    public String setData(String key, String json) {
        return api.setData(key, json);
    }

    /** The SMS code last sent to the phone, or null. */
    public String lastCode(String phone) {
        return api.lastCode(phone);
    }

    /** Args: [port] [data file]. */
    public static void main(String[] args) throws InterruptedException {
        if (args.length > 1) {
            System.setProperty("standin.data", args[1]);
        }
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.getPort());
        Thread.currentThread().join();
    }

    /** The data file named by -Dstandin.data, else /standin-data.json on the classpath, else the file in the tree. */
    private static String loadData() throws IOException {
        String path = System.getProperty("standin.data");
        if (path == null) {
            InputStream in = StandInServer.class.getResourceAsStream("/standin-data.json");
            if (in != null) {
                try (InputStream s = in) {
                    return new String(readAll(s), StandardCharsets.UTF_8);
                }
            }
            path = DATA_FILE;
        }
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring("/files/".length()));
                return;
            }
            String answer = null;
            if (path.startsWith(PREFIX)) {
                Map<String, String> params = new HashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), params);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                StandInApi.Upload upload = null;
                if (type != null && type.startsWith("multipart/")) {
                    upload = parseMultipart(body, type, params);
                } else {
                    parseForm(new String(body, StandardCharsets.UTF_8), params);
                }
                answer = api.call(path.substring(PREFIX.length()), params, upload);
            }
            if (answer == null) {
                send(ex, 404, "text/plain", new byte[0]);
            } else {
                send(ex, 200, "application/json;charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        } finally {
            ex.close();
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes = null;
        String type = "application/octet-stream";
        if (name.startsWith("img/")) {
            bytes = PNG;
            type = "image/png";
        } else if (name.startsWith("up/")) {
            String[] parts = name.split("/");
            bytes = parts.length > 1 && parts[1].matches("\\d+") ? api.upload(Integer.parseInt(parts[1])) : null;
        } else if (name.equals("app.apk") || name.endsWith(".apk") && api.hasGame(name.substring(0, name.length() - 4))) {
            bytes = apk(name.substring(0, name.length() - 4));
            type = "application/vnd.android.package-archive";
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range);
        if (m == null || !m.matches()) {
            send(ex, 200, type, bytes);
            return;
        }
        long from = Long.parseLong(m.group(1));
        long to = m.group(2).isEmpty() ? bytes.length - 1 : Math.min(Long.parseLong(m.group(2)), bytes.length - 1);
        if (from >= bytes.length || from > to) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
            send(ex, 416, "text/plain", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        send(ex, 206, type, Arrays.copyOfRange(bytes, (int) from, (int) to + 1));
    }

    /** A few KB standing for the game's package: a zip signature, then bytes fixed by the game id. */
    private static byte[] apk(String id) {
        byte[] bytes = new byte[APK_SIZE];
        bytes[0] = 'P';
        bytes[1] = 'K';
        bytes[2] = 3;
        bytes[3] = 4;
        int seed = id.hashCode();
        for (int i = 4; i < bytes.length; i++) {
            bytes[i] = (byte) (i * 31 + seed);
        }
        return bytes;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : (bytes.length == 0 ? -1 : bytes.length));
        if (!head && bytes.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            if (!key.isEmpty()) {
                params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }

    /** Puts the plain parts into params and returns the first part carrying a file name. */
    private static StandInApi.Upload parseMultipart(byte[] body, String type, Map<String, String> params) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        StandInApi.Upload upload = null;
        int i = text.indexOf(boundary);
        while (i >= 0 && !text.startsWith("--", i + boundary.length())) {
            int headStart = text.indexOf("\r\n", i) + 2;
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            int next = headEnd < 0 ? -1 : text.indexOf("\r\n" + boundary, headEnd + 4);
            if (next < 0) {
                break;
            }
            String headers = text.substring(headStart, headEnd);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            Matcher file = PART_FILE.matcher(headers);
            Matcher name = PART_NAME.matcher(headers);
            if (file.find()) {
                if (upload == null) {
                    upload = new StandInApi.Upload(new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), content);
                }
            } else if (name.find()) {
                params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
            i = next + 2;
        }
        return upload;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
