/*
 * Stand-in for the app's backend: the HTTP API that com.lanletia.helpers.Api calls (rapid
 * deployment sign-in, profile, shifts and offers; time sheets and their punches; custom job filters; the on-demand
 * profile, job categories and requirements). It keeps its data in memory, loaded from seed.json
 * (beside this file) at each start, with dates written as day offsets from the day it starts.
 * Tokens are issued (sign-in code, refresh) and checked (401 without a valid one); sign-in codes
 * are printed on stdout, as a stand-in for the e-mail that carries them.
 *
 * Run: BackendServer.start(0) in a test (a free port), or main [port] (default 8080). The app
 * sends its requests here when the system property lanletia.backend is this server's url().
 */
package com.lanletia.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    private static final Gson GSON = new Gson();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** An entry's type -> the field of its punch in a time card or a break. */
    private static final Map<String, String> PUNCH_FIELDS = Map.of(
            "time_in", "timeIn", "break_out", "breakOut", "break_in", "breakIn", "time_out", "timeOut");
    private static final Pattern ID_ROUTE = Pattern.compile("/api/(shifts|offers|timesheets)/([^/]+)(?:/(\\w+))?");

    private final HttpServer http;
    private final JsonObject db;
    private final Map<String, String> tokens = new HashMap<>();   // token -> user id
    private final Map<String, String> codes = new HashMap<>();    // email -> last sign-in code
    private final Set<String> interests = new HashSet<>();        // "userId/shiftId"
    private final SecureRandom random = new SecureRandom();
    private int nextId = 100;

    private BackendServer(int port) throws IOException {
        db = resolveDates(loadSeed());
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend replacement could not start", e);
        }
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement at " + server.url()
                + " (run the app with -Dlanletia.backend=" + server.url() + ")");
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last sign-in code issued for the email (null when none). */
    public synchronized String codeFor(String email) {
        return codes.get(email.toLowerCase());
    }

    /** Signs a stored user in: a valid token for the email. */
    public synchronized String tokenFor(String email) {
        JsonObject user = userByEmail(email);
        if (user == null) {
            throw new IllegalArgumentException("no user " + email);
        }
        return issueToken(str(user, "id"));
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply;
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String userId;
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            synchronized (this) {
                userId = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
                reply = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                        query(exchange.getRequestURI().getRawQuery()),
                        body.trim().isEmpty() ? new JsonObject() : GSON.fromJson(body, JsonObject.class), userId);
            }
            if (reply == null) {
                status = 404;
                reply = fail("Not found", null);
            } else if (reply.has("status")) {
                status = reply.remove("status").getAsInt();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = fail("Server error", null);
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The answer to one request; null for an unknown route. userId is null without a valid token. */
    private JsonObject route(String method, String path, Map<String, String> q, JsonObject body, String userId) {
        switch (method + " " + path) {
            // Sign-in and profile: no token needed
            case "GET /api/profile/check":
                return checkProfile(q.getOrDefault("email", ""));
            case "POST /api/profile/verify":
                return verifyCode(str(body, "email"), str(body, "code"));
            case "POST /api/profile":
                return saveProfile(body, userId);
            case "GET /api/industries":
                return ok(db.get("industries"));
            case "POST /api/token/refresh": {
                JsonObject user = userByEmail(str(body, "email"));
                if (user == null || !str(user, "id").equals(str(body, "userId"))) {
                    return fail("User not found", null);
                }
                JsonObject reply = ok(null);
                reply.addProperty("token", issueToken(str(user, "id")));
                return reply;
            }
            case "GET /ondemand/job-categories":
                return ok(db.get("jobCategories"));
            case "GET /ondemand/job-requirements":
                return ok(db.get("jobRequirements"));
            default:
                break;
        }
        if (!path.startsWith("/api/") && !path.startsWith("/ondemand/")) {
            return null;
        }
        if (userId == null) {
            JsonObject reply = fail("Unauthorized", null);
            reply.addProperty("status", 401);
            return reply;
        }
        JsonObject user = userById(userId);
        switch (method + " " + path) {
            case "GET /api/account":
                return ok(profileOf(user));
            case "GET /api/shifts/assigned":
                return ok(shiftsOf("assignments", userId, "accepted"));
            case "GET /api/shifts/offers":
                return ok(shiftsOf("offers", userId, "offered"));
            case "GET /api/shifts/available":
                return availableShifts(userId, q.getOrDefault("positions", ""), q.getOrDefault("industry", ""));
            case "GET /api/timesheet/company-location": {
                JsonObject sheet = find(db.getAsJsonArray("timesheets"), "userId", userId);
                JsonObject data = null;
                if (sheet != null) {
                    data = new JsonObject();
                    data.add("id", sheet.get("id"));
                    data.add("name", sheet.get("name"));
                }
                return ok(data);
            }
            case "GET /api/custom-filters": {
                JsonArray filters = db.getAsJsonObject("customFilters").getAsJsonArray(userId);
                if (filters == null || filters.size() == 0) {
                    return fail(null, null);
                }
                JsonObject reply = ok(null);
                reply.add("customFilterList", filters);
                return reply;
            }
            case "GET /ondemand/profile": {
                JsonObject profile = find(db.getAsJsonArray("ondemandProfiles"), "email", q.getOrDefault("email", "").toLowerCase());
                if (profile == null) {
                    return fail("Profile not found", null);
                }
                JsonObject reply = ok(null);
                reply.add("profile", profile);
                return reply;
            }
            case "POST /ondemand/profile": {
                // The signed-in user's profile: created, or replaced when it exists.
                JsonArray profiles = db.getAsJsonArray("ondemandProfiles");
                JsonObject old = find(profiles, "email", str(user, "email"));
                if (old != null) {
                    profiles.remove(old);
                }
                body.addProperty("email", str(user, "email"));
                profiles.add(body);
                JsonObject reply = ok(null);
                reply.addProperty("message", old == null ? "Profile created" : "Profile updated");
                return reply;
            }
            default:
                break;
        }
        Matcher m = ID_ROUTE.matcher(path);
        if (!m.matches()) {
            return null;
        }
        String id = m.group(2);
        switch (method + " " + m.group(1) + "/" + (m.group(3) == null ? "" : m.group(3))) {
            case "GET timesheets/":
                return timeSheet(id, userId);
            case "POST timesheets/entries":
                return applyEntries(id, userId, body.getAsJsonArray("entries"));
            case "POST shifts/interest":
                return interest(userId, id);
            case "POST offers/accept":
                return answerOffer(userId, id, true, null);
            case "POST offers/decline":
                return answerOffer(userId, id, false, str(body, "reason"));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- sign-in and profile

    private JsonObject checkProfile(String email) {
        JsonObject user = userByEmail(email);
        JsonObject data = new JsonObject();
        data.addProperty("exists", user != null);
        boolean complete = user != null && isComplete(user.getAsJsonObject("profile"));
        data.addProperty("complete", complete);
        data.add("profile", user == null ? JsonNull.INSTANCE : profileOf(user));
        JsonObject reply = ok(data);
        if (complete) {
            issueCode(str(user, "email"));
            reply.addProperty("message", "A sign-in code was sent to " + str(user, "email"));
        } else {
            reply.addProperty("message", user == null ? "No profile for this email yet" : "Please complete your profile");
        }
        return reply;
    }

    private JsonObject verifyCode(String email, String code) {
        JsonObject user = userByEmail(email);
        // Taken as userByEmail and the issued codes take it: trimmed, in lower case.
        String key = email.trim().toLowerCase();
        if (user == null || code.isEmpty() || !code.equals(codes.get(key))) {
            return fail("Invalid code", null);
        }
        codes.remove(key);
        JsonObject reply = ok(profileOf(user));
        reply.addProperty("token", issueToken(str(user, "id")));
        return reply;
    }

    /** Saves the profile of body.email; a complete profile may only be changed by its own user. */
    private JsonObject saveProfile(JsonObject body, String userId) {
        String email = str(body, "email").trim().toLowerCase();
        if (email.isEmpty()) {
            return fail("Email is required", null);
        }
        if (find(db.getAsJsonArray("industries"), "id", str(body, "industry")) == null) {
            return fail("Unknown industry", null);
        }
        JsonObject user = userByEmail(email);
        if (user != null && isComplete(user.getAsJsonObject("profile")) && !str(user, "id").equals(userId)) {
            JsonObject reply = fail("Unauthorized", null);
            reply.addProperty("status", 401);
            return reply;
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("id", "u" + nextId++);
            user.addProperty("email", email);
            user.add("profile", new JsonObject());
            db.getAsJsonArray("users").add(user);
        }
        JsonObject profile = user.getAsJsonObject("profile");
        for (String field : Arrays.asList("firstname", "lastname", "phone", "jobPositions", "industry", "availability")) {
            profile.add(field, body.has(field) ? body.get(field) : JsonNull.INSTANCE);
        }
        if (!profile.has("pending")) {
            profile.addProperty("pending", false);
        }
        issueCode(email);
        JsonObject reply = ok(profileOf(user));
        reply.addProperty("message", "Profile saved");
        return reply;
    }

    private static boolean isComplete(JsonObject p) {
        JsonObject availability = p.has("availability") && p.get("availability").isJsonObject() ? p.getAsJsonObject("availability") : null;
        return !str(p, "firstname").isEmpty() && !str(p, "lastname").isEmpty() && !str(p, "phone").isEmpty()
                && !str(p, "industry").isEmpty() && p.has("jobPositions") && p.get("jobPositions").isJsonArray()
                && p.getAsJsonArray("jobPositions").size() > 0 && availability != null
                && availability.has("days") && availability.getAsJsonArray("days").size() > 0
                && !str(availability, "startTime").isEmpty() && !str(availability, "endTime").isEmpty();
    }

    private JsonObject profileOf(JsonObject user) {
        JsonObject profile = user.getAsJsonObject("profile").deepCopy();
        profile.add("userId", user.get("id"));
        profile.add("email", user.get("email"));
        return profile;
    }

    private void issueCode(String email) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(email.toLowerCase(), code);
        System.out.println("[backend] sign-in code for " + email + ": " + code);
    }

    private String issueToken(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    // ---------------------------------------------------------------- shifts

    /** The user's assignments or offers as the app's Shift: id = record id, shiftID = shift id. */
    private JsonArray shiftsOf(String records, String userId, String status) {
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray(records)) {
            JsonObject record = e.getAsJsonObject();
            if (str(record, "userId").equals(userId)) {
                JsonObject shift = find(db.getAsJsonArray("shifts"), "id", str(record, "shiftId")).deepCopy();
                shift.add("id", record.get("id"));
                shift.add("shiftID", record.get("shiftId"));
                shift.addProperty("status", status);
                shift.add("dateAssigned", record.get("dateAssigned"));
                list.add(shift);
            }
        }
        return list;
    }

    /** Open shifts with a slot left, for any of the positions and the industry (a blank one does not filter). */
    private JsonObject availableShifts(String userId, String positions, String industry) {
        Set<String> wanted = new HashSet<>();
        for (String position : positions.split(",")) {
            if (!position.trim().isEmpty()) {
                wanted.add(position.trim().toLowerCase());
            }
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("shifts")) {
            JsonObject shift = e.getAsJsonObject();
            if (shift.has("open") && shift.get("open").getAsBoolean() && shift.get("slots").getAsInt() > 0
                    && (wanted.isEmpty() || wanted.contains(str(shift, "position").toLowerCase()))
                    && (industry.isEmpty() || industry.equals(str(shift, "industry")))) {
                JsonObject copy = shift.deepCopy();
                copy.add("shiftID", shift.get("id"));
                copy.addProperty("status", "open");
                copy.addProperty("hasInterest", interests.contains(userId + "/" + str(shift, "id")) ? 1 : 0);
                list.add(copy);
            }
        }
        return ok(list);
    }

    private JsonObject interest(String userId, String shiftId) {
        JsonObject shift = find(db.getAsJsonArray("shifts"), "id", shiftId);
        if (shift == null || !shift.has("open")) {
            return fail("Shift not found", null);
        }
        interests.add(userId + "/" + shiftId);
        JsonObject reply = ok(null);
        reply.addProperty("message", "Your interest was sent");
        return reply;
    }

    /** Accepting takes a slot and makes the shift the user's; declining drops the offer. */
    private JsonObject answerOffer(String userId, String offerId, boolean accept, String reason) {
        JsonArray offers = db.getAsJsonArray("offers");
        JsonObject offer = find(offers, "id", offerId);
        if (offer == null || !str(offer, "userId").equals(userId)) {
            return fail("Job offer not found", null);
        }
        offers.remove(offer);
        JsonObject reply = ok(null);
        if (!accept) {
            System.out.println("[backend] offer " + offerId + " declined: " + reason);
            reply.addProperty("message", "Job offer declined");
            return reply;
        }
        JsonObject shift = find(db.getAsJsonArray("shifts"), "id", str(offer, "shiftId"));
        int slots = shift.get("slots").getAsInt();
        if (slots <= 0) {
            return fail("Sorry, all slots of this shift are filled", "all_slots_filled");
        }
        shift.addProperty("slots", slots - 1);
        JsonObject assignment = new JsonObject();
        assignment.addProperty("id", "a" + nextId++);
        assignment.addProperty("userId", userId);
        assignment.add("shiftId", offer.get("shiftId"));
        assignment.addProperty("dateAssigned", LocalDateTime.now().format(DATE_TIME));
        db.getAsJsonArray("assignments").add(assignment);
        reply.addProperty("message", "Job offer accepted");
        return reply;
    }

    // ---------------------------------------------------------------- time sheets

    private JsonObject timeSheet(String id, String userId) {
        JsonObject sheet = find(db.getAsJsonArray("timesheets"), "id", id);
        if (sheet == null || !str(sheet, "userId").equals(userId)) {
            return fail(null, null);
        }
        JsonObject data = sheet.deepCopy();
        data.remove("userId");
        data.remove("name");
        return ok(data);
    }

    /**
     * Applies the punches the app saved to the sheet's time cards, in order: action 0 (add) and 1
     * (edit) set the punch, 2 (delete) clears it. A zero coordinate means none was captured.
     */
    private JsonObject applyEntries(String id, String userId, JsonArray entries) {
        JsonObject sheet = find(db.getAsJsonArray("timesheets"), "id", id);
        if (sheet == null || !str(sheet, "userId").equals(userId) || entries == null) {
            return fail("Time sheet not found", null);
        }
        JsonArray cards = sheet.getAsJsonArray("timecards");
        for (JsonElement e : entries) {
            if (find(cards, "id", str(e.getAsJsonObject(), "timeCardId")) == null) {
                return fail("Time card not found", null);
            }
        }
        for (JsonElement e : entries) {
            JsonObject entry = e.getAsJsonObject();
            JsonObject holder = find(cards, "id", str(entry, "timeCardId"));
            String type = str(entry, "type");
            if (type.startsWith("break_")) {
                JsonArray breaks = holder.getAsJsonArray("breaks");
                int index = entry.get("breakIndex").getAsInt();
                while (breaks.size() <= index) {
                    breaks.add(new JsonObject());
                }
                holder = breaks.get(index).getAsJsonObject();
            }
            String field = PUNCH_FIELDS.get(type);
            if (entry.get("action").getAsInt() == 2) {
                holder.remove(field);
                continue;
            }
            JsonObject punch = new JsonObject();
            punch.add("time", entry.get("time"));
            punch.addProperty("submitted", System.currentTimeMillis());
            if (entry.get("latitude").getAsDouble() != 0 || entry.get("longitude").getAsDouble() != 0) {
                JsonObject coordinate = new JsonObject();
                coordinate.add("latitude", entry.get("latitude"));
                coordinate.add("longitude", entry.get("longitude"));
                punch.add("coordinate", coordinate);
            }
            holder.add(field, punch);
        }
        JsonObject reply = ok(null);
        reply.addProperty("message", "Time sheet updated");
        return reply;
    }

    // ---------------------------------------------------------------- data

    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/seed.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/backend/seed.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, JsonObject.class);
        }
    }

    /** Turns the seed's day offsets into dates: yyyy-MM-dd for shifts, millis for time cards. */
    private static JsonObject resolveDates(JsonObject db) {
        LocalDate today = LocalDate.now();
        for (JsonElement e : db.getAsJsonArray("shifts")) {
            JsonObject shift = e.getAsJsonObject();
            shift.addProperty("startDate", today.plusDays(shift.remove("startDay").getAsInt()).toString());
            shift.addProperty("endDate", today.plusDays(shift.remove("endDay").getAsInt()).toString());
            shift.addProperty("createdAt", today.plusDays(shift.remove("createdDay").getAsInt()).atTime(9, 0).format(DATE_TIME));
        }
        for (String records : Arrays.asList("assignments", "offers")) {
            for (JsonElement e : db.getAsJsonArray(records)) {
                JsonObject record = e.getAsJsonObject();
                record.addProperty("dateAssigned", today.plusDays(record.remove("assignedDay").getAsInt()).atTime(10, 0).format(DATE_TIME));
            }
        }
        for (JsonElement e : db.getAsJsonArray("timesheets")) {
            JsonObject sheet = e.getAsJsonObject();
            ZoneId zone = ZoneId.of(str(sheet.getAsJsonObject("location"), "timeZone"));
            for (JsonElement c : sheet.getAsJsonArray("timecards")) {
                JsonObject card = c.getAsJsonObject();
                LocalDate day = LocalDate.now(zone).plusDays(card.remove("day").getAsInt());
                card.add("timesheetId", sheet.get("id"));
                card.addProperty("date", day.atStartOfDay(zone).toInstant().toEpochMilli());
                card.add("breaks", new JsonArray());
                if (card.has("timeInTime")) {
                    long time = day.atTime(LocalTime.parse(card.remove("timeInTime").getAsString())).atZone(zone).toInstant().toEpochMilli();
                    JsonObject coordinate = new JsonObject();
                    coordinate.add("latitude", card.remove("latitude"));
                    coordinate.add("longitude", card.remove("longitude"));
                    JsonObject timeIn = new JsonObject();
                    timeIn.addProperty("time", time);
                    timeIn.addProperty("submitted", time);
                    timeIn.add("coordinate", coordinate);
                    card.add("timeIn", timeIn);
                }
            }
        }
        return db;
    }

    private JsonObject userByEmail(String email) {
        return email == null ? null : find(db.getAsJsonArray("users"), "email", email.trim().toLowerCase());
    }

    private JsonObject userById(String id) {
        return find(db.getAsJsonArray("users"), "id", id);
    }

    private static JsonObject find(JsonArray array, String field, String value) {
        for (JsonElement e : array) {
            if (str(e.getAsJsonObject(), field).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The string value of a field, "" when absent or null. */
    private static String str(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        if (data != null) {
            reply.add("data", data);
        }
        return reply;
    }

    private static JsonObject fail(String message, String errorCode) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        if (message != null) {
            reply.addProperty("message", message);
        }
        if (errorCode != null) {
            reply.addProperty("error_code", errorCode);
        }
        return reply;
    }
}
