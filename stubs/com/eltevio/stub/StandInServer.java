/*
 * A stand-in for the app's HTTP server, which can't be had here; it is no part of the library.
 * It listens on loopback and answers every POST with {"ret":true,"msg":"<action> <fields>"}, so
 * that each reply shows what it received. Only the replies of a post and an uploaded audio clip
 * are kept, so that the calls that read them back show a real result.
 */
package com.eltevio.stub;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    private final HttpServer server;
    private final Map<String, List<Map<String, String>>> replies = new HashMap<>();
    private final Map<String, byte[]> audio = new HashMap<>();
    private int lastReplyId;

    /** Starts listening on loopback, on the given port, or on any free one for 0. */
    public StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        String action = query.containsKey("action") ? query.get("action") : exchange.getRequestURI().getPath();
        byte[] body = read(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> fields = type.startsWith("multipart/form-data")
                ? multipart(new String(body, StandardCharsets.ISO_8859_1), type.substring(type.indexOf("boundary=") + 9), files)
                : form(new String(body, StandardCharsets.UTF_8));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ret", true);
        reply.put("msg", action + " " + fields);
        if (action.equals("lbbs/new_reply_plus")) {
            Map<String, String> kept = new LinkedHashMap<>();
            kept.put("reply_id", String.valueOf(++lastReplyId));
            kept.put("uid", fields.get("uid"));
            kept.put("content", fields.get("content"));
            replies.computeIfAbsent(fields.get("post_id"), id -> new ArrayList<>()).add(kept);
        } else if (action.equals("lbbs/post_replys") || action.equals("lbbs/post_last_replys")) {
            List<Map<String, String>> all = replies.getOrDefault(fields.get("post_id"), new ArrayList<>());
            int begin = Math.min(Integer.parseInt(fields.get("begin")), all.size());
            reply.put("data", all.subList(begin, Math.min(all.size(), begin + Integer.parseInt(fields.get("len")))));
        } else if (action.equals("comm/up_audio")) {
            audio.putAll(files);
        } else if (action.equals("sns/get_audio")) {
            byte[] kept = audio.get(fields.get("id"));
            send(exchange, kept == null ? 404 : 200, "application/octet-stream", kept == null ? new byte[0] : kept);
            return;
        }
        send(exchange, 200, "application/json; charset=UTF-8", new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** A form's fields in the order sent, decoded as UTF-8. */
    private static Map<String, String> form(String encoded) throws UnsupportedEncodingException {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : encoded == null || encoded.isEmpty() ? new String[0] : encoded.split("&")) {
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return fields;
    }

    /** Each part's name, with its file name where it has one and its byte count; a file's bytes go into files. */
    private static Map<String, String> multipart(String body, String boundary, Map<String, byte[]> files) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0 || !part.endsWith("\r\n")) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            String content = part.substring(headersEnd + 4, part.length() - 2);
            Matcher name = NAME.matcher(headers);
            Matcher fileName = FILE_NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (fileName.find()) {
                fields.put(name.group(1), fileName.group(1) + ", " + content.length() + " bytes");
                files.put(fileName.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                fields.put(name.group(1), content.length() + " bytes");
            }
        }
        return fields;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
