/*
 * Stands in for Strava's API on this machine: the authorization page (it approves at once and
 * sends the athlete back with a code), the token exchange, refresh and deauthorization, the
 * athlete's activity list and TCX uploads. Everything is kept in memory. An access token works
 * until it expires (after tokenLifetimeSeconds) or is replaced by a refresh.
 */
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StravaStandIn {

    private final HttpServer server;
    private final int clientId;
    private final String clientSecret;
    private final Gson gson = new Gson();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> expiries = new ConcurrentHashMap<>();
    public volatile long tokenLifetimeSeconds = 6 * 3600;
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final List<Map<String, Object>> activities = new ArrayList<>();
    private final AtomicLong ids = new AtomicLong(1000);

    public StravaStandIn(int port, int clientId, String clientSecret) throws IOException {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/oauth/mobile/authorize", this::authorize);
        server.createContext("/oauth/token", this::token);
        server.createContext("/oauth/deauthorize", this::deauthorize);
        server.createContext("/api/v3/activities", this::activities);
        server.createContext("/api/v3/uploads", this::upload);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The activities uploaded so far (id, external_id, start_date). */
    public synchronized List<Map<String, Object>> uploadedActivities() {
        return new ArrayList<>(activities);
    }

    private void authorize(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (!String.valueOf(clientId).equals(q.get("client_id")) || q.get("redirect_uri") == null) {
            send(ex, 400, error("Bad Request"));
            return;
        }
        String code = UUID.randomUUID().toString().replace("-", "");
        codes.put(code, q.getOrDefault("scope", "read"));
        // Strava echoes the request's state and waits for the athlete to approve; this stub always
        // returns an empty state and grants whatever scope was requested at once.
        ex.getResponseHeaders().set("Location", q.get("redirect_uri") + "?state=&code=" + code + "&scope=" + codes.get(code));
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    private void token(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (!"POST".equals(ex.getRequestMethod()) || !String.valueOf(clientId).equals(q.get("client_id"))
                || !clientSecret.equals(q.get("client_secret"))) {
            send(ex, 401, error("Authorization Error"));
            return;
        }
        String athlete;
        if ("authorization_code".equals(q.get("grant_type")) && q.get("code") != null && codes.remove(q.get("code")) != null) {
            athlete = UUID.randomUUID().toString();
        } else if ("refresh_token".equals(q.get("grant_type")) && q.get("refresh_token") != null
                && refreshTokens.containsKey(q.get("refresh_token"))) {
            athlete = refreshTokens.get(q.get("refresh_token"));
            accessTokens.values().removeIf(athlete::equals);
        } else {
            send(ex, 400, error("Bad Request"));
            return;
        }
        String access = UUID.randomUUID().toString().replace("-", "");
        String refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, athlete);
        long expiresAt = Instant.now().getEpochSecond() + tokenLifetimeSeconds;
        expiries.put(access, expiresAt);
        refreshTokens.values().removeIf(athlete::equals);
        refreshTokens.put(refresh, athlete);
        // Strava's token response also carries expires_in, and an athlete summary on code
        // exchange; this stub returns only these four fields.
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("token_type", "Bearer");
        body.put("expires_at", expiresAt);
        body.put("refresh_token", refresh);
        body.put("access_token", access);
        send(ex, 200, gson.toJson(body));
    }

    private void deauthorize(HttpExchange ex) throws IOException {
        // The whole body is read as the bare token, whereas Strava takes it as an access_token
        // parameter; a Bearer header is the fallback.
        String token = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
        String athlete = live(token);
        if (athlete == null) {
            athlete = athlete(ex);
        }
        if (athlete == null) {
            send(ex, 401, error("Authorization Error"));
            return;
        }
        final String revoked = athlete;
        accessTokens.values().removeIf(revoked::equals);
        refreshTokens.values().removeIf(revoked::equals);
        Map<String, Object> body = new HashMap<>();
        body.put("access_token", token);
        send(ex, 200, gson.toJson(body));
    }

    private void activities(HttpExchange ex) throws IOException {
        if (athlete(ex) == null) {
            send(ex, 401, error("Authorization Error"));
            return;
        }
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        // Strava pages this list with page and per_page; this stub ignores both and returns every
        // match.
        long after = Long.parseLong(q.getOrDefault("after", "0"));
        long before = Long.parseLong(q.getOrDefault("before", String.valueOf(Long.MAX_VALUE)));
        List<Map<String, Object>> found = new ArrayList<>();
        synchronized (this) {
            for (Map<String, Object> a : activities) {
                long start = Instant.parse((String) a.get("start_date")).getEpochSecond();
                if (start > after && start < before) {
                    found.add(a);
                }
            }
        }
        send(ex, 200, gson.toJson(found));
    }

    private void upload(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod()) || athlete(ex) == null) {
            send(ex, 401, error("Authorization Error"));
            return;
        }
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher b = Pattern.compile("boundary=(\\S+)").matcher(contentType == null ? "" : contentType);
        if (!b.find()) {
            send(ex, 400, error("Bad Request"));
            return;
        }
        String body = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
        String dataType = null, file = null, fileName = null;
        for (String part : body.split("--" + Pattern.quote(b.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4).replaceAll("\r\n$", "");
            if (head.contains("name=\"data_type\"")) dataType = content.trim();
            if (head.contains("name=\"file\"")) {
                file = content;
                Matcher n = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                fileName = n.find() ? n.group(1) : null;
            }
        }
        Matcher id = Pattern.compile("<Activity[^>]*>\\s*<Id>([^<]+)</Id>").matcher(file == null ? "" : file);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("id", ids.incrementAndGet());
        response.put("external_id", fileName);
        if (!"tcx".equals(dataType) || !id.find()) {
            response.put("error", "file is not a valid TCX activity");
            response.put("status", "There was an error processing your activity.");
            response.put("activity_id", null);
            send(ex, 400, gson.toJson(response));
            return;
        }
        // Strava processes uploads later and first answers with no activity_id, to be polled; this
        // stub finishes at once, and a GET on an upload id gets 401 here.
        long activityId = ids.incrementAndGet();
        Map<String, Object> activity = new LinkedHashMap<>();
        activity.put("id", activityId);
        activity.put("external_id", fileName);
        activity.put("start_date", Instant.parse(id.group(1).trim()).toString());
        synchronized (this) {
            activities.add(activity);
        }
        response.put("error", null);
        response.put("status", "Your activity is ready.");
        response.put("activity_id", activityId);
        send(ex, 201, gson.toJson(response));
    }

    private String athlete(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") ? live(auth.substring(7)) : null;
    }

    private String live(String token) {
        Long expiresAt = expiries.get(token);
        return expiresAt != null && expiresAt > Instant.now().getEpochSecond() ? accessTokens.get(token) : null;
    }

    private String error(String message) {
        Map<String, Object> body = new HashMap<>();
        body.put("message", message);
        return gson.toJson(body);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
