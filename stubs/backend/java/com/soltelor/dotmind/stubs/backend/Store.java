/*
 * Holds accounts, tokens, experiences and help tickets in memory and maps each request path to a
 * handler; call is synchronized, so handlers run one at a time, and it turns any Fail into a
 * STATUS/MESSAGE map. Most handlers first resolve the caller through auth, which looks up tokens
 * that signedIn issued. A single seq counter numbers accounts, experiences, comments, tickets and
 * new reminders. The subscription route always answers STATUS 0 and never sets an account as
 * subscribed.
 */
package com.soltelor.dotmind.stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import com.soltelor.dotmind.stubs.backend.Catalogue.Block;
import com.soltelor.dotmind.stubs.backend.Catalogue.Exercise;
import com.soltelor.dotmind.stubs.backend.Catalogue.Session;

/** In-memory state and the endpoint logic of the stand-in backend (see BackendServer). */
final class Store {
    /** A refusal: STATUS 0 with a message, or 401 for a bad token. */
    static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String message) { super(message); this.status = status; }
    }

    /** One request: its form fields and the base URL the client reached us by. */
    record Req(Map<String, String> f, String base) {
        String s(String k) { String v = f.get(k); return v == null ? "" : v.trim(); }
        String need(String k) {
            if (s(k).isEmpty()) throw new Fail(0, "Falta el campo " + k);
            return s(k);
        }
        int i(String k, int def) {
            try { return s(k).isEmpty() ? def : Integer.parseInt(s(k)); }
            catch (NumberFormatException e) { throw new Fail(0, "Valor no válido en " + k); }
        }
    }

    record Done(String kind, int ref, int seconds, long at) {}
    record Test(int wellness, long at, String wellnessText, String resultText) {}

    static final class Account {
        int id, province, sex, screen, frases = 1, constancia = 1, novedades = 1;
        String name, email, password, age = "", country = "", fcm = "", fbId, googleId;
        boolean firstTime = true, inGroup, subscribed;
        long created = System.currentTimeMillis();
        ZoneId zone = ZoneId.systemDefault();
        final Map<Integer, Long> sessionsDone = new HashMap<>(), touched = new HashMap<>();
        final Set<Integer> favorites = new LinkedHashSet<>();
        final List<Done> done = new ArrayList<>();
        final Map<Integer, Set<LocalDate>> exerciseDays = new HashMap<>();
        final List<Test> tests = new ArrayList<>();
        final Map<String, Integer> dots = new LinkedHashMap<>(Map.of("AYU", 0, "EXP", 0, "GRB", 0, "NOT", 1));
        final Map<Integer, String[]> reminders = new LinkedHashMap<>(); // id -> {time, daysList}
        final Map<String, Long> started = new HashMap<>();
        LocalDate day(long ms) { return Instant.ofEpochMilli(ms).atZone(zone).toLocalDate(); }
    }

    static final class Comment {
        int id, userId; String name, text; long at; boolean deleted;
    }

    static final class Experience {
        int id, userId, feel, priv; String name, ref, title, type, text; long at;
        final List<Comment> comments = new ArrayList<>();
    }

    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    static final List<String> DOT_TYPES = List.of("GRB", "AYU", "NOT", "EXP");
    static final List<String> HELP_TYPES = List.of("", "Técnica", "Pago", "Otra");

    final Catalogue cat;
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final List<Experience> experiences = new ArrayList<>();
    final List<Map<String, Object>> tickets = new ArrayList<>();
    final Map<String, Function<Req, Map<String, Object>>> routes = new HashMap<>();
    int seq = 1;

    Store(Catalogue cat) {
        this.cat = cat;
        routes.put("countries", r -> ok("Países", "COUNTRIES", cat.countries));
        routes.put("users/registration", this::register);
        routes.put("users/login", this::login);
        routes.put("loginfacebook", r -> social(r, "fbid", true));
        routes.put("logingoogle", r -> social(r, "guserid", false));
        routes.put("users/resetpass", this::resetPassword);
        routes.put("users/edit", this::editProfile);
        routes.put("users/changepassword", this::changePassword);
        routes.put("users/baja", this::deleteAccount);
        routes.put("notification", this::notificationSettings);
        routes.put("screen", r -> { Account a = auth(r, "id_user"); a.screen = r.i("screen", 0) == 1 ? 1 : 0;
            return ok(a.screen == 1 ? "Pantalla siempre encendida" : "La pantalla se apagará sola"); });
        routes.put("sessions/sincro", this::sync);
        routes.put("users/progress", r -> progress(auth(r, "id_user"), "Progreso"));
        routes.put("users/questions", this::questions);
        routes.put("exercise", this::exercises);
        routes.put("exercisedone", this::exerciseDone);
        routes.put("favorite/save", this::favorite);
        routes.put("initsession", this::initSession);
        routes.put("completesession", this::completeSession);
        routes.put("pills", this::pills);
        routes.put("experiences", this::experienceList);
        routes.put("experiences/new", this::addExperience);
        routes.put("experiences/edit", this::editExperience);
        routes.put("experiences/delete", this::deleteExperience);
        routes.put("experiences/comments", this::commentList);
        routes.put("experiences/newcomment", this::addComment);
        routes.put("experiences/comment/edit", r -> changeComment(r, false));
        routes.put("experiences/comment/delete", r -> changeComment(r, true));
        routes.put("help", this::addHelp);
        routes.put("help/historic", this::helpList);
        routes.put("subscription", r -> { auth(r, "id_user");
            return m("STATUS", 0, "MESSAGE", "No se puede verificar la compra en este servidor; la suscripción no se ha activado.",
                    "SUBSCRIPTION_END_DATE", 0L); });
        routes.put("notifications/get", r -> dots(auth(r, "id_user"), "Avisos"));
        routes.put("notifications/delete", this::deleteDot);
        routes.put("reminder/new", r -> saveReminder(r, false));
        routes.put("reminder/edit", r -> saveReminder(r, true));
        routes.put("reminder/list", this::reminderList);
        routes.put("reminder/delete", this::deleteReminder);
    }

    /** Runs the endpoint at this path; null when there is none. */
    synchronized Map<String, Object> call(String path, Req r) {
        Function<Req, Map<String, Object>> route = routes.get(path);
        if (route == null) return null;
        try {
            return route.apply(r);
        } catch (Fail f) {
            return m("STATUS", f.status, "MESSAGE", f.getMessage());
        }
    }

    synchronized boolean hasAudio(String file) {
        if (file.matches("session-\\d+\\.wav")) return cat.session(Integer.parseInt(file.replaceAll("\\D", ""))) != null;
        return file.matches("pill-\\d+\\.wav") && cat.pillOf(file.replaceAll("\\D", "")) != null;
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Map<String, Object> ok(String message, Object... kv) {
        Map<String, Object> map = m("STATUS", 1, "MESSAGE", message);
        map.putAll(m(kv));
        return map;
    }

    /** The token's account; 401 for an unknown token or a user id field naming someone else. */
    Account auth(Req r, String... idFields) {
        Integer id = tokens.get(r.s("token"));
        if (id == null) throw new Fail(401, "Tu sesión ha caducado. Vuelve a entrar.");
        for (String field : idFields)
            if (!r.s(field).isEmpty() && !r.s(field).equals(String.valueOf(id)))
                throw new Fail(401, "La sesión no corresponde a este usuario.");
        return accounts.get(id);
    }

    // ------------------------------------------------------------------ accounts

    Account byEmail(String email) {
        return accounts.values().stream().filter(a -> a.email != null && a.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    Map<String, Object> userJson(Account a) {
        return m("ID", a.id, "NAME", a.name, "EMAIL", a.email, "AGE", a.age, "COUNTRY", a.country, "PROVINCE", a.province,
                "SEX", a.sex, "FCM_TOKEN", a.fcm, "ISFIRSTTIME", a.firstTime ? 1 : 0, "ISFACEBOOKLOGIN", a.fbId != null ? 1 : 0,
                "ISGOOGLELOGIN", a.googleId != null ? 1 : 0, "ISSUBSCRIBES", a.subscribed ? 1 : 0, "SCREENON", a.screen,
                "SUBSCRIPTION_END_DATE", 0L, "WELLNESS", a.tests.isEmpty() ? "" : String.valueOf(last(a.tests).wellness()),
                "NOTIFICATIONS", m("CONSTANCIA", a.constancia, "FRASES", a.frases, "NOVEDADES", a.novedades));
    }

    Map<String, Object> signedIn(Account a, Req r, String message) {
        if (!r.s("fcm_token").isEmpty()) a.fcm = r.s("fcm_token");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, a.id);
        return ok(message, "TOKEN", token, "USERINFO", userJson(a));
    }

    /** Fills the profile fields shared by registration and edit, checking email and country. */
    void profile(Account a, Req r) {
        String email = r.need("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(0, "El email no es válido.");
        Account other = byEmail(email);
        if (other != null && other != a) throw new Fail(0, "Ya existe una cuenta con ese email.");
        String country = r.s("country");
        if (!country.isEmpty() && cat.countries.stream().noneMatch(c -> c.id().equals(country)))
            throw new Fail(0, "País desconocido.");
        a.name = r.need("name");
        a.email = email;
        a.age = r.s("age");
        a.country = country;
        a.province = r.i("province", 0);
        a.sex = r.i("sex", 0);
    }

    Account add(Account a) {
        a.id = seq++;
        accounts.put(a.id, a);
        return a;
    }

    Map<String, Object> register(Req r) {
        Account a = new Account();
        a.password = r.need("password");
        profile(a, r);
        return signedIn(add(a), r, "Registro completado. ¡Bienvenido/a, " + a.name + "!");
    }

    Map<String, Object> login(Req r) {
        Account a = byEmail(r.need("email"));
        if (a == null || a.password == null || !a.password.equals(r.need("password")))
            throw new Fail(0, "Email o contraseña incorrectos.");
        return signedIn(a, r, "Hola de nuevo, " + a.name);
    }

    /** Facebook (fbid) or Google (guserid) sign-in: finds the account by that id, else by email, else creates it. */
    Map<String, Object> social(Req r, String idField, boolean facebook) {
        String sid = r.need(idField);
        Account a = accounts.values().stream().filter(x -> sid.equals(facebook ? x.fbId : x.googleId)).findFirst().orElse(null);
        if (a == null && !r.s("email").isEmpty()) a = byEmail(r.s("email"));
        if (a == null) {
            a = add(new Account());
            a.email = r.s("email");
            String name = r.s("name").isEmpty() ? r.s("fullName") : r.s("name");
            a.name = name.isEmpty() ? "Usuario " + a.id : name;
            a.sex = r.s("gender").equalsIgnoreCase("female") ? 1 : 0;
        }
        if (facebook) a.fbId = sid; else a.googleId = sid;
        return signedIn(a, r, "Hola, " + a.name);
    }

    Map<String, Object> resetPassword(Req r) {
        Account a = byEmail(r.need("email"));
        if (a == null) throw new Fail(0, "No hay ninguna cuenta con ese email.");
        if (a.password == null) throw new Fail(0, "Esta cuenta entra con Facebook o Google y no tiene contraseña.");
        return ok("Te hemos enviado a " + a.email + " las instrucciones para cambiar la contraseña.");
    }

    Map<String, Object> editProfile(Req r) {
        Account a = auth(r, "id_user");
        profile(a, r);
        if (!r.s("fcm_token").isEmpty()) a.fcm = r.s("fcm_token");
        return ok("Perfil actualizado.", "TOKEN", r.s("token"), "USERINFO", userJson(a));
    }

    Map<String, Object> changePassword(Req r) {
        Account a = auth(r);
        if (a.password == null) throw new Fail(0, "Esta cuenta entra con Facebook o Google y no tiene contraseña.");
        if (!r.s("email").isEmpty() && !r.s("email").equalsIgnoreCase(a.email)) throw new Fail(0, "El email no corresponde a tu cuenta.");
        if (!a.password.equals(r.s("oldPassword"))) throw new Fail(0, "La contraseña actual no es correcta.");
        a.password = r.need("newPassword");
        return ok("Contraseña cambiada.");
    }

    Map<String, Object> deleteAccount(Req r) {
        Account a = auth(r, "user");
        accounts.remove(a.id);
        tokens.values().removeIf(id -> id == a.id);
        experiences.removeIf(e -> e.userId == a.id);
        tickets.removeIf(t -> t.get("userId").equals(a.id));
        return ok("Tu cuenta se ha eliminado.");
    }

    /** The app sends no token here, only fcm_token: the account is the token's, else the last one signed in with that device. */
    Map<String, Object> notificationSettings(Req r) {
        Account a;
        if (!r.s("token").isEmpty()) a = auth(r);
        else a = accounts.values().stream().filter(x -> x.fcm.equals(r.s("fcm_token")) && !x.fcm.isEmpty())
                .reduce((x, y) -> y).orElseThrow(() -> new Fail(0, "No hay ninguna cuenta para este dispositivo."));
        a.frases = r.i("sentences", a.frases) == 1 ? 1 : 0;
        a.constancia = r.i("constancy", a.constancia) == 1 ? 1 : 0;
        a.novedades = r.i("news", a.novedades) == 1 ? 1 : 0;
        return ok("Preferencias de avisos guardadas.");
    }

    // ------------------------------------------------------------------ timeline and progress

    Map<String, Object> sessionJson(Account a, Session s, int order, String base) {
        return m("ID", s.id(), "TITLE", s.title(), "TEXT", s.text(), "ORDER", order, "LENGTH", s.seconds() / 60 + " min",
                "ISCOMPLETED", a.sessionsDone.containsKey(s.id()) ? 1 : 0, "ISINTRO", s.intro() ? "Yes" : "No", "URL_INFO", "",
                "AUDIO", base + "/audio/session-" + s.id() + ".wav", "VIDEO", List.of(), "DESCRIPTION_TEXT", s.text(),
                "DESCRIPTION_WEB", "", "FAVORITE", a.favorites.contains(s.id()) ? 1 : 0);
    }

    boolean blockDone(Account a, Block b) {
        return b.sessions().stream().allMatch(s -> a.sessionsDone.containsKey(s.id()));
    }

    /** Index of the first block not yet finished (blocks.size() when all are). */
    int currentBlock(Account a) {
        int i = 0;
        while (i < cat.blocks.size() && blockDone(a, cat.blocks.get(i))) i++;
        return i;
    }

    Exercise exerciseOf(Block b) {
        return cat.exercises.stream().filter(e -> e.block() == b.id()).findFirst().orElse(null);
    }

    static Map<String, Object> exerciseJson(Exercise e) {
        return m("ID", e.id(), "TITLE", e.title(), "QUESTION", e.question(), "TEXT", e.text());
    }

    /** Full sync, or with `date` (ms) only the blocks where something changed since then. */
    Map<String, Object> sync(Req r) {
        Account a = auth(r, "id_user");
        if (!r.s("fcm_token").isEmpty()) a.fcm = r.s("fcm_token");
        try { if (!r.s("timezone").isEmpty()) a.zone = ZoneId.of(r.s("timezone")); } catch (Exception ignored) { }
        long since = r.s("date").matches("\\d+") ? Long.parseLong(r.s("date")) : -1;
        List<Object> timeline = new ArrayList<>();
        for (int bi = 0; bi < cat.blocks.size(); bi++) {
            Block b = cat.blocks.get(bi);
            if (since >= 0 && b.sessions().stream().noneMatch(s -> a.touched.getOrDefault(s.id(), -1L) >= since)) continue;
            List<Object> sessions = new ArrayList<>();
            for (int si = 0; si < b.sessions().size(); si++) sessions.add(sessionJson(a, b.sessions().get(si), si + 1, r.base()));
            timeline.add(m("ID", String.valueOf(b.id()), "BLOCKID", b.id(), "CATEGORYID", b.categoryId(), "TITLE", b.title(),
                    "DESCRIPTION", b.description(), "ISCOMPLETED", blockDone(a, b) ? 1 : 0, "NUM_SESSIONS", b.sessions().size(),
                    "ORDEN", bi + 1, "SESSIONS", sessions));
        }
        int cb = currentBlock(a);
        Exercise ex = cb < cat.blocks.size() ? exerciseOf(cat.blocks.get(cb)) : null;
        boolean askExercise = ex != null && !a.exerciseDays.getOrDefault(ex.id(), Set.of()).contains(a.day(now()));
        long lastTest = a.tests.isEmpty() ? Long.MAX_VALUE : last(a.tests).at();
        boolean launchTest = a.done.stream().filter(d -> d.kind().equals("session") && d.at() > lastTest).count() >= 7;
        LocalDate today = a.day(now());
        return ok(since >= 0 ? "Sincronización parcial" : "Sincronización completa",
                "ADDQUESTION", askExercise ? 1 : 0, "EXERCISE", ex == null ? null : exerciseJson(ex),
                "LAUNCHTEST", launchTest ? 1 : 0, "ISSETREMINDER", a.reminders.isEmpty() ? 0 : 1, "BRAND", cat.brand,
                "PHRASE", cat.phrases.get(today.getDayOfYear() % cat.phrases.size()), "SERVERTIME", (int) (now() / 1000),
                "PROGRESS", progress(a, "Progreso"), "USERINFO", userJson(a), "TIMELINE", timeline);
    }

    static long now() { return System.currentTimeMillis(); }

    static <T> T last(List<T> list) { return list.get(list.size() - 1); }

    /** ModelProgress, computed from the account's completed sessions, exercises and tests. */
    Map<String, Object> progress(Account a, String message) {
        LocalDate today = a.day(now());
        int window = (int) Math.max(1, Math.min(7, today.toEpochDay() - a.day(a.created).toEpochDay() + 1));
        Set<LocalDate> sessionDays = a.done.stream().map(d -> a.day(d.at())).collect(Collectors.toSet());
        Set<LocalDate> exerciseDays = a.exerciseDays.values().stream().flatMap(Set::stream).collect(Collectors.toSet());
        int consSession = (int) sessionDays.stream().filter(d -> today.toEpochDay() - d.toEpochDay() < window).count() * 100 / window;
        int consExercise = (int) exerciseDays.stream().filter(d -> today.toEpochDay() - d.toEpochDay() < window).count() * 100 / window;
        int avg = (consSession + consExercise) / 2;
        List<Object> perBlock = new ArrayList<>();
        for (Block b : cat.blocks) {
            Set<Integer> ids = b.sessions().stream().map(Session::id).collect(Collectors.toSet());
            int secs = a.done.stream().filter(d -> d.kind().equals("session") && ids.contains(d.ref())).mapToInt(Done::seconds).sum();
            perBlock.add(m("ID", b.id(), "TITULO", b.title(), "TIME", String.valueOf(secs),
                    "TOTAL", (int) ids.stream().filter(a.sessionsDone::containsKey).count()));
        }
        List<Object> calendar = new ArrayList<>();
        YearMonth first = YearMonth.from(a.day(a.created)), month = YearMonth.from(today);
        for (int order = 1; !month.isBefore(first) && order <= 12; order++, month = month.minusMonths(1)) {
            List<Integer> days = new ArrayList<>();
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                LocalDate date = month.atDay(d);
                days.add(1 + (sessionDays.contains(date) ? 1 : 0) + (exerciseDays.contains(date) ? 2 : 0));
            }
            calendar.add(m("month", month.format(DateTimeFormatter.ofPattern("MM/yyyy")), "days", days, "order", order));
        }
        List<Object> history = a.tests.stream().map(t -> (Object) m("WELLNESS", t.wellness(), "DATE", date(a, t.at()),
                "RESULTTEXT", t.resultText(), "WELLNESSTEXT", t.wellnessText())).collect(Collectors.toList());
        Collections.reverse(history); // newest first, as the app reads it
        List<Object> achievements = new ArrayList<>();
        String next = "Has conseguido todos los logros.";
        for (Catalogue.Achievement ach : cat.achievements) {
            if (a.done.size() >= ach.sessions()) {
                achievements.add(m("IMAGE", ach.image(), "ORDER", ach.image(), "TEXT", ach.text()));
            } else {
                int left = ach.sessions() - a.done.size();
                next = "Próximo logro: " + ach.title() + (left == 1 ? " (falta 1 sesión)" : " (faltan " + left + " sesiones)");
                break;
            }
        }
        return ok(message, "TOTAL", a.done.size(), "CONS_EXERCISE", consExercise, "CONS_SESSION", consSession,
                "CONSTANCY", avg >= 70 ? "Alta" : avg >= 40 ? "Media" : "Baja",
                "TOTAL_TIME", String.valueOf(a.done.stream().mapToInt(Done::seconds).sum()), "ISINGROUP", a.inGroup ? 1 : 0,
                "NEXT_ACHIEVEMENT", next, "PERCENTAGE", String.valueOf(a.sessionsDone.size() * 100 / cat.totalSessions()),
                "PROGRESS", perBlock, "CALENDAR", calendar, "HISTORY", history, "ACHIEVEMENTS", achievements);
    }

    static String date(Account a, long ms) {
        return Instant.ofEpochMilli(ms).atZone(a.zone).format(DATE);
    }

    // ------------------------------------------------------------------ sessions, exercises, pills

    /** What a sessionid names: "0" free meditation, a pill audio ips, or a timeline session id. */
    record Target(String kind, int ref, int seconds, String title) {}

    Target target(Req r, String field, boolean checkAccess, Account a) {
        String id = r.need(field);
        if (id.equals("0")) return new Target("free", 0, 0, "Meditación libre");
        Catalogue.PillAudio pa = cat.pillAudio(id);
        if (pa != null) return new Target("pill", Integer.parseInt(pa.ips()), pa.minutes() * 60, cat.pillOf(id).title());
        Session s = id.matches("\\d+") ? cat.session(Integer.parseInt(id)) : null;
        if (s == null) throw new Fail(0, "Sesión desconocida.");
        if (checkAccess && !a.subscribed && !cat.isFree(cat.blockOf(s.id())))
            throw new Fail(0, "Esta sesión forma parte del programa completo y requiere una suscripción.");
        return new Target("session", s.id(), s.seconds(), s.title());
    }

    Map<String, Object> initSession(Req r) {
        Account a = auth(r, "id_user");
        Target t = target(r, "sessionid", true, a);
        a.started.put(t.kind() + t.ref(), now());
        return ok("Sesión iniciada: " + t.title());
    }

    Map<String, Object> completeSession(Req r) {
        Account a = auth(r, "id_user");
        Target t = target(r, "sessionid", true, a);
        int seconds = t.seconds();
        if (t.kind().equals("free") && (seconds = r.i("time", 0)) <= 0) throw new Fail(0, "Falta la duración de la meditación.");
        int before = a.done.size();
        a.done.add(new Done(t.kind(), t.ref(), seconds, now()));
        if (t.kind().equals("session")) {
            a.sessionsDone.putIfAbsent(t.ref(), now());
            a.touched.put(t.ref(), now());
        }
        List<Object> reached = cat.achievements.stream().filter(x -> x.sessions() > before && x.sessions() <= a.done.size())
                .map(x -> (Object) m("TITLE", x.title(), "TEXT", x.text(), "IMAGE", String.valueOf(x.image()))).collect(Collectors.toList());
        Map<String, Object> p = progress(a, "Sesión completada: " + t.title());
        p.keySet().retainAll(List.of("STATUS", "MESSAGE", "ACHIEVEMENTS", "CALENDAR", "ISINGROUP", "PERCENTAGE", "PROGRESS", "TOTAL", "TOTAL_TIME"));
        p.put("LAUCHACHIEVEMENT", reached);
        return p;
    }

    Map<String, Object> favorite(Req r) {
        Account a = auth(r, "id_user");
        Target t = target(r, "sessionid", false, a);
        if (!t.kind().equals("session")) throw new Fail(0, "Solo se pueden guardar sesiones del programa.");
        boolean on = r.s("favorite").isEmpty() ? !a.favorites.contains(t.ref()) : r.i("favorite", 0) == 1;
        if (on) a.favorites.add(t.ref()); else a.favorites.remove(t.ref());
        a.touched.put(t.ref(), now());
        return ok(on ? "Sesión guardada en favoritos." : "Sesión quitada de favoritos.");
    }

    Map<String, Object> exercises(Req r) {
        Account a = auth(r, "user");
        int blockId = r.i("block", -1);
        Block current = cat.blocks.stream().filter(b -> b.id() == blockId).findFirst()
                .orElseThrow(() -> new Fail(0, "Bloque desconocido."));
        if (r.i("category", current.categoryId()) != current.categoryId()) throw new Fail(0, "La categoría no corresponde al bloque.");
        int ci = cat.blocks.indexOf(current);
        List<Object> list = new ArrayList<>();
        for (Exercise e : cat.exercises) {
            Block b = cat.blocks.stream().filter(x -> x.id() == e.block()).findFirst().orElseThrow();
            int bi = cat.blocks.indexOf(b);
            list.add(m("BLOCK", b.id(), "CATEGORY", b.categoryId(), "CATEGORYNAME", e.categoryName(),
                    "CONSTANCY", Math.min(100, a.exerciseDays.getOrDefault(e.id(), Set.of()).size() * 100 / 7),
                    "ISCOMPLETED", bi < ci ? 1 : bi == ci ? 2 : 0, "EXERCISE", exerciseJson(e)));
        }
        return ok("Ejercicios", "EXERCISES", list);
    }

    Map<String, Object> exerciseDone(Req r) {
        Account a = auth(r, "id_user");
        int id = r.i("id", -1);
        Exercise e = cat.exercises.stream().filter(x -> x.id() == id).findFirst().orElseThrow(() -> new Fail(0, "Ejercicio desconocido."));
        int bi = cat.blocks.indexOf(cat.blocks.stream().filter(b -> b.id() == e.block()).findFirst().orElseThrow());
        if (bi > currentBlock(a)) throw new Fail(0, "Este ejercicio aún no está disponible.");
        boolean added = a.exerciseDays.computeIfAbsent(id, k -> new TreeSet<>()).add(a.day(now()));
        return ok(added ? "¡Bien hecho! Ejercicio registrado." : "Ya lo habías registrado hoy.");
    }

    Map<String, Object> pills(Req r) {
        Account a = auth(r, "id_user");
        List<Object> categories = new ArrayList<>();
        if (!a.favorites.isEmpty()) {
            List<Object> saved = new ArrayList<>();
            for (int id : a.favorites) {
                Session s = cat.session(id);
                saved.add(m("id", id, "title", s.title(), "audios", List.of(m("ips", String.valueOf(id),
                        "time", String.valueOf(s.seconds() / 60), "url", r.base() + "/audio/session-" + id + ".wav"))));
            }
            categories.add(m("id", 0, "orden", 0, "showsave", 1, "title", cat.favoritesTitle, "sessions", saved));
        }
        cat.pills.stream().sorted(Comparator.comparingInt(Catalogue.PillCategory::orden)).forEach(c -> categories.add(m(
                "id", c.id(), "orden", c.orden(), "showsave", 0, "title", c.title(), "sessions", c.sessions().stream().map(s -> m(
                        "id", s.id(), "title", s.title(), "audios", s.audios().stream().map(x -> m("ips", x.ips(),
                                "time", String.valueOf(x.minutes()), "url", r.base() + "/audio/pill-" + x.ips() + ".wav"))
                                .collect(Collectors.toList()))).collect(Collectors.toList()))));
        return ok("Píldoras", "PILLS", categories);
    }

    // ------------------------------------------------------------------ wellness test

    /** Scores the answers sent in `results` (or `options`): JSON of ModelRequestQuestionsResponse. */
    Map<String, Object> questions(Req r) {
        Account a = auth(r, "id_user");
        Map<String, String> answers = new HashMap<>();
        String json = r.s("results").isEmpty() ? r.s("options") : r.s("results");
        try { if (!json.isEmpty()) flatten(JsonParser.parseString(json), answers); }
        catch (RuntimeException e) { throw new Fail(0, "Las respuestas no tienen un formato válido."); }
        r.f().forEach((k, v) -> { if (k.matches("(question|event)_\\d+")) answers.put(k, v.trim()); });
        int[] sum = new int[cat.strengths.size() + 1], count = new int[cat.strengths.size() + 1];
        int total = 0, asked = 0, penalty = 0, yes = 0;
        for (Catalogue.Question q : cat.questions) {
            String v = answers.getOrDefault(q.key(), "");
            if (q.step() == 1) {
                if (!v.matches("\\d+") || Integer.parseInt(v) > 10) throw new Fail(0, "Falta o no es válida la respuesta " + q.key() + " (0 a 10).");
                int score = q.reverse() ? 10 - Integer.parseInt(v) : Integer.parseInt(v);
                total += score; asked++;
                sum[q.strength()] += score; count[q.strength()]++;
            } else if (v.equals("1")) {
                penalty += q.weight(); yes++;
            }
        }
        int wellness = Math.max(0, Math.min(100, Math.round(total * 10f / asked) - penalty));
        List<Object> strengths = new ArrayList<>();
        Catalogue.Strength best = null, worst = null;
        int bestPct = -1, worstPct = 101;
        for (Catalogue.Strength s : cat.strengths) {
            int pct = count[s.id()] == 0 ? 0 : Math.round(sum[s.id()] * 10f / count[s.id()]);
            strengths.add(m("ID", s.id(), "TITLE", s.title(), "PERCENTAGE", pct));
            if (pct > bestPct) { best = s; bestPct = pct; }
            if (pct < worstPct) { worst = s; worstPct = pct; }
        }
        String band = "";
        for (Catalogue.Band b : cat.bands) if (wellness >= b.min()) band = b.text();
        String result = "<p>Tu índice de bienestar es <b>" + wellness + "%</b>.</p><p>Tu punto fuerte: <b>" + best.title()
                + "</b> (" + bestPct + "%). Para cuidar: <b>" + worst.title() + "</b> (" + worstPct + "%).</p>";
        a.tests.add(new Test(wellness, now(), band, result));
        a.firstTime = false;
        List<Integer> latest = accounts.values().stream().filter(x -> !x.tests.isEmpty()).map(x -> last(x.tests).wellness())
                .collect(Collectors.toList());
        int global = (int) Math.round(latest.stream().mapToInt(Integer::intValue).average().orElse(0));
        return ok("Test completado", "WELLNESS", wellness, "WELLNESS_FIRSTTEST", a.tests.get(0).wellness(),
                "WELLNESSTEXT", band, "RESULTTEXT", result, "STRENGTHS", strengths,
                "SUPPORTINGTEXT", yes == 0 ? "No señalas situaciones de especial carga ahora mismo."
                        : "Señalas " + yes + " situaciones que suponen carga; tenlas en cuenta y ve a tu ritmo.",
                "GLOBALIGB", String.valueOf(global), "GLOBALTOTAL", String.valueOf(latest.size()),
                "GLOBALIGBTEXT", "Media de bienestar de " + latest.size() + " personas: " + global + "%. La tuya está "
                        + (wellness > global ? "por encima." : wellness < global ? "por debajo." : "en la media."));
    }

    static void flatten(JsonElement e, Map<String, String> out) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> flatten(x, out));
        else if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> {
            if (en.getValue().isJsonPrimitive()) out.put(en.getKey(), en.getValue().getAsString().trim());
            else flatten(en.getValue(), out);
        });
    }

    // ------------------------------------------------------------------ experiences and comments

    /** GROUP as the app reads it: 0 mine, 1 someone else's, 2 someone else's I commented on. */
    static int group(Experience e, Account a) {
        if (e.userId == a.id) return 0;
        return e.comments.stream().anyMatch(c -> c.userId == a.id && !c.deleted) ? 2 : 1;
    }

    Map<String, Object> commentJson(Account a, Comment c) {
        return m("ID", c.id, "IDUSUARIO", c.userId, "NAME", c.name, "TEXT", c.deleted ? "Comentario eliminado" : c.text,
                "DATE", date(a, c.at), "DELETED", c.deleted ? 1 : 0);
    }

    /** An experience row with its first `shown` comments (the app pages the rest with experiences/comments). */
    Map<String, Object> experienceJson(Account a, Experience e, int shown) {
        return m("ID", e.id, "IDUSUARIO", e.userId, "NAME", e.name, "TITLE", e.title, "TEXT", e.text, "TYPE", e.type,
                "DATE", date(a, e.at), "FEEL", e.feel, "PRIVATE", e.priv, "GROUP", group(e, a), "NUMCOMMENTS", e.comments.size(),
                "COMMENTS", e.comments.stream().limit(shown).map(c -> commentJson(a, c)).collect(Collectors.toList()), "ViewType", 0);
    }

    Experience visibleExperience(Account a, Req r) {
        int id = r.i("id", -1);
        return experiences.stream().filter(e -> e.id == id && (e.priv == 0 || e.userId == a.id)).findFirst()
                .orElseThrow(() -> new Fail(0, "Experiencia no encontrada."));
    }

    Experience ownExperience(Account a, Req r) {
        Experience e = visibleExperience(a, r);
        if (e.userId != a.id) throw new Fail(0, "Solo puedes cambiar tus propias experiencias.");
        return e;
    }

    Map<String, Object> experienceList(Req r) {
        Account a = auth(r, "user");
        int wanted = switch (r.s("w")) {
            case "mines" -> 0; case "group" -> 1; case "commented" -> 2; case "all" -> -1;
            default -> throw new Fail(0, "Lista desconocida: " + r.s("w"));
        };
        String about = r.s("id");
        int ini = Math.max(0, r.i("ini", 0)), range = Math.max(1, r.i("range", 10));
        List<Object> page = experiences.stream().sorted(Comparator.comparingInt((Experience e) -> e.id).reversed())
                .filter(e -> e.priv == 0 || e.userId == a.id).filter(e -> wanted < 0 || group(e, a) == wanted)
                .filter(e -> about.isEmpty() || about.equals(e.ref)).skip(ini).limit(range)
                .map(e -> (Object) experienceJson(a, e, 2)).collect(Collectors.toList());
        if (page.isEmpty()) throw new Fail(0, ini == 0 ? "Todavía no hay experiencias aquí." : "No hay más experiencias.");
        return ok("Experiencias", "EXPERIENCES", page);
    }

    Experience fill(Experience e, Req r) {
        e.feel = r.i("feel", 1);
        if (e.feel < 1 || e.feel > 3) throw new Fail(0, "Sentimiento no válido.");
        e.priv = r.i("private", 0) == 1 ? 1 : 0;
        e.text = r.need("text");
        return e;
    }

    Map<String, Object> addExperience(Req r) {
        Account a = auth(r, "user");
        Target t = target(r, "id", false, a);
        if (t.kind().equals("free")) throw new Fail(0, "Sesión desconocida.");
        Experience e = fill(new Experience(), r);
        e.id = seq++; e.userId = a.id; e.name = a.name; e.at = now();
        e.ref = String.valueOf(t.ref()); e.title = t.title(); e.type = t.kind().equals("pill") ? "Píldora" : "Sesión";
        experiences.add(e);
        return ok("Experiencia publicada.");
    }

    Map<String, Object> editExperience(Req r) {
        Account a = auth(r, "user");
        Experience e = ownExperience(a, r);
        if (!e.comments.isEmpty()) throw new Fail(0, "No se puede editar una experiencia que ya tiene comentarios.");
        fill(e, r);
        return ok("Experiencia actualizada.", "EXPERIENCES", List.of(experienceJson(a, e, 2)));
    }

    Map<String, Object> deleteExperience(Req r) {
        Account a = auth(r, "user");
        experiences.remove(ownExperience(a, r));
        return ok("Experiencia eliminada.");
    }

    Map<String, Object> commentList(Req r) {
        Account a = auth(r, "user");
        Experience e = visibleExperience(a, r);
        int ini = Math.max(0, r.i("ini", 0)), range = Math.max(1, r.i("range", 5));
        List<Object> page = e.comments.stream().skip(ini).limit(range).map(c -> (Object) commentJson(a, c)).collect(Collectors.toList());
        if (page.isEmpty()) throw new Fail(0, "No hay más comentarios.");
        return ok("Comentarios", "COMMENTS", page);
    }

    Map<String, Object> addComment(Req r) {
        Account a = auth(r, "user");
        Experience e = visibleExperience(a, r);
        if (e.priv == 1) throw new Fail(0, "Las experiencias privadas no admiten comentarios.");
        Comment c = new Comment();
        c.id = seq++; c.userId = a.id; c.name = a.name; c.text = r.need("text"); c.at = now();
        e.comments.add(c);
        Set<Integer> notify = new LinkedHashSet<>(List.of(e.userId));
        e.comments.forEach(x -> notify.add(x.userId));
        notify.remove(a.id);
        notify.forEach(id -> { if (accounts.containsKey(id)) accounts.get(id).dots.put("EXP", 1); });
        return ok("Comentario publicado.", "EXPERIENCES", List.of(experienceJson(a, e, e.comments.size())));
    }

    Map<String, Object> changeComment(Req r, boolean delete) {
        Account a = auth(r, "user");
        int id = r.i("id", -1);
        for (Experience e : experiences) for (Comment c : e.comments) {
            if (c.id != id || (e.priv == 1 && e.userId != a.id)) continue;
            if (c.userId != a.id) throw new Fail(0, "Solo puedes cambiar tus propios comentarios.");
            if (c.deleted) throw new Fail(0, "El comentario ya está eliminado.");
            if (delete) c.deleted = true; else c.text = r.need("text");
            return ok(delete ? "Comentario eliminado." : "Comentario actualizado.", "COMMENTS", List.of(commentJson(a, c)));
        }
        throw new Fail(0, "Comentario no encontrado.");
    }

    // ------------------------------------------------------------------ help, dots, reminders

    Map<String, Object> addHelp(Req r) {
        Account a = r.s("token").isEmpty() ? accounts.get(r.i("userid", -1)) : auth(r, "userid");
        if (a == null) throw new Fail(0, "Usuario desconocido.");
        int type = r.i("type", 0);
        if (type < 1 || type > 3) throw new Fail(0, "Elige el tipo de consulta.");
        String summary = r.s("summary").replaceAll("^'|'$", "").trim();
        if (summary.isEmpty()) throw new Fail(0, "Escribe tu consulta.");
        tickets.add(m("userId", a.id, "ID", seq++, "DATE", date(a, now()), "TYPE", type, "MESSAGE", summary,
                "EMAIL", r.s("email").replaceAll("^'|'$", "")));
        return ok("Hemos recibido tu consulta. Te responderemos por email.");
    }

    Map<String, Object> helpList(Req r) {
        Account a = auth(r, "id_user");
        List<Object> list = tickets.stream().filter(t -> t.get("userId").equals(a.id)).map(t -> (Object) m("ID", t.get("ID"),
                "DATE", t.get("DATE"), "NAME", "T" + t.get("ID") + " · " + HELP_TYPES.get((Integer) t.get("TYPE")),
                "MESSAGE", t.get("MESSAGE"), "PENDING", 1, "TYPE", t.get("TYPE"), "isRead", false)).collect(Collectors.toList());
        return ok("Consultas", "HELPS", list);
    }

    Map<String, Object> dots(Account a, String message) {
        Map<String, Object> dots = new LinkedHashMap<>(a.dots);
        dots.put("MENU", a.dots.containsValue(1) ? 1 : 0);
        return ok(message, "DOTS", dots);
    }

    Map<String, Object> deleteDot(Req r) {
        Account a = auth(r, "id_user");
        if (!DOT_TYPES.contains(r.s("type"))) throw new Fail(0, "Tipo de aviso desconocido: " + r.s("type"));
        a.dots.put(r.s("type"), 0);
        return dots(a, "Aviso leído.");
    }

    Map<String, Object> saveReminder(Req r, boolean edit) {
        Account a = auth(r, "id_user");
        int id = edit ? r.i("reminder_id", -1) : 0;
        if (edit && !a.reminders.containsKey(id)) throw new Fail(0, "Recordatorio no encontrado.");
        String[] hm = r.need("time").split(":");
        int h, min;
        try { h = Integer.parseInt(hm[0].trim()); min = Integer.parseInt(hm[1].trim()); }
        catch (RuntimeException e) { throw new Fail(0, "Hora no válida."); }
        if (hm.length != 2 || h < 0 || h > 23 || min < 0 || min > 59) throw new Fail(0, "Hora no válida.");
        TreeSet<Integer> days = new TreeSet<>();
        try { JsonParser.parseString(r.need("daysList")).getAsJsonArray().forEach(d -> days.add(d.getAsInt())); }
        catch (RuntimeException e) { throw new Fail(0, "Días no válidos."); }
        if (days.isEmpty() || days.first() < 1 || days.last() > 7) throw new Fail(0, "Elige al menos un día (1 a 7).");
        try { if (!r.s("timezone").isEmpty()) a.zone = ZoneId.of(r.s("timezone")); } catch (Exception ignored) { }
        a.reminders.put(edit ? id : seq++, new String[] {String.format("%02d:%02d", h, min),
                days.stream().map(String::valueOf).collect(Collectors.joining(",", "[", "]"))});
        return ok(edit ? "Recordatorio actualizado." : "Recordatorio creado.");
    }

    Map<String, Object> reminderList(Req r) {
        Account a = auth(r, "id_user");
        List<Object> list = a.reminders.entrySet().stream().map(e -> (Object) m("ID", e.getKey(), "time", e.getValue()[0],
                "daysList", e.getValue()[1])).collect(Collectors.toList());
        return ok("Recordatorios", "reminder", list);
    }

    Map<String, Object> deleteReminder(Req r) {
        Account a = auth(r, "id_user");
        if (a.reminders.remove(r.i("reminder_id", -1)) == null) throw new Fail(0, "Recordatorio no encontrado.");
        return ok("Recordatorio eliminado.");
    }
}
