package com.soltelor.dotmind.stubs.backend;

/*
 * Stand-in for the real backend server of the app com.soltelor.dotmind, which can't be had here.
 * It answers every endpoint of the app's api/ApiList.kt (form POSTs, paths exactly as in ApiList)
 * from in-memory state: accounts and tokens (email, Facebook id, Google id), the session
 * timeline and its sync, progress and achievements computed from completed sessions, exercises,
 * experiences and comments, wellness pills and favourites, help tickets, reminders, notification
 * dots, the wellness test and its scoring. Its fixed content comes from catalogue.json beside the
 * sources; the audio it hands out is a short silent WAV it generates and serves itself under
 * /audio/. It listens on 127.0.0.1 only.
 *
 * Status rules: every answer is HTTP 200 with STATUS (int) and MESSAGE (string); STATUS 1 = done,
 * 0 = refused (MESSAGE says why), 401 = unknown token (or a user id that isn't the token's).
 * Unknown paths get HTTP 404. The store purchase can't be verified here, so `subscription` always
 * answers STATUS 0 and no account ever becomes premium.
 *
 * JSON keys produced for the response models the app doesn't have yet:
 *   ModelBlankResponse            {STATUS, MESSAGE}
 *   ModelUserResponse             {STATUS, MESSAGE, TOKEN: string, USERINFO: ModelUser}
 *   ModelPillsResponse            {STATUS, MESSAGE, PILLS: [ModelPillsCategory]}
 *   ModelNotificationDotsResponse {STATUS, MESSAGE, DOTS: ModelNotificationDots {AYU,EXP,GRB,MENU,NOT}}
 *   ModelExercise                 {ID: int, TITLE, QUESTION, TEXT}
 *   ModelLunchAchivements         {TITLE, TEXT (html), IMAGE: string "1".."8"}
 * Units and formats: dates "yyyy-MM-dd HH:mm"; ModelProgress.TOTAL_TIME and PROGRESS[].TIME are
 * seconds (as text); CALENDAR is newest month first, month "MM/yyyy", days one int per day of the
 * month (1 nothing, 2 session, 3 exercise, 4 both); ModelUser.SUBSCRIPTION_END_DATE seconds (0).
 * Fields taken by endpoints that have no caller in the app yet: users/questions {id_user, token,
 * results = JSON of ModelRequestQuestionsResponse, or flat question_N / event_N fields};
 * favorite/save {id_user, token, sessionid, favorite 0/1, toggles when absent}; loginfacebook
 * {fbid, name, email, gender, fcm_token}; logingoogle {guserid, email, fullName, fcm_token}.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final byte[] SILENCE = Catalogue.silentWav(3);
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final Store store;

    private BackendServer(int port, Catalogue catalogue) throws IOException {
        store = new Store(catalogue);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with the catalogue found by Catalogue.load(). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port, Catalogue.load());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Stand-in backend listening on http://127.0.0.1:" + server.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/audio/")) {
                serveAudio(ex, path.substring("/audio/".length()));
                return;
            }
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            form.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + port());
            Map<String, Object> answer = store.call(path.replaceAll("^/+|/+$", ""), new Store.Req(form, base));
            if (answer == null) {
                send(ex, 404, "application/json; charset=utf-8",
                        GSON.toJson(Store.m("STATUS", 404, "MESSAGE", "Ruta desconocida: " + path)).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8",
                    GSON.toJson(Store.m("STATUS", 500, "MESSAGE", String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveAudio(HttpExchange ex, String file) throws IOException {
        if (store.hasAudio(file)) {
            send(ex, 200, "audio/wav", SILENCE);
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(code, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }
}
