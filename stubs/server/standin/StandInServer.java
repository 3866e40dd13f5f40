/*
 * Runs one JDK HttpServer on localhost that serves four contexts. The /app/ and /maps/api/place/
 * calls are answered as JSON through answer. The more specific /maps/api/place/photo context and
 * /media/ send raw bytes, either from uploads kept in memory or from files in the images folder.
 * App calls are synchronized on the instance and share the users, places and media maps and
 * nextId, which numbers users, places and uploaded files from one counter. Every JSON reply goes
 * out with HTTP 200; a thrown exception becomes status false with its message.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stand-in, on this machine, for three hosts the app talks to and that can't be had here: the
 * app's own server (accounts with e-mailed codes, categories, places, media, likes, comments,
 * favourites, reports), the Google Places web service (nearby search, find place, details, photos)
 * and the mail server that sends the codes, which it prints instead. It keeps in memory what the app
 * sends and computes its answers from that and from data.json beside it, which holds the app's
 * categories and the Google places. Start: main, with the port as its argument (8123 by default).
 */
public class StandInServer {

    private static final Path HOME = Path.of("stubs/server");
    private static final Random RANDOM = new Random();

    private final HttpServer http;
    private final JSONObject data;
    private final Map<String, byte[]> media = new HashMap<>();
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, JSONObject> places = new LinkedHashMap<>();
    private int nextId = 1;

    public static void main(String[] args) throws IOException, JSONException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("Stand-in server listening on port " + (args.length > 0 ? args[0] : "8123"));
    }

    public static StandInServer start(int port) throws IOException, JSONException {
        return new StandInServer(port);
    }

    private StandInServer(int port) throws IOException, JSONException {
        data = new JSONObject(Files.readString(HOME.resolve("data.json")));
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/app/", exchange -> answer(exchange, () -> app(exchange)));
        http.createContext("/maps/api/place/", exchange -> answer(exchange, () -> google(exchange)));
        http.createContext("/maps/api/place/photo", this::photo);
        http.createContext("/media/", this::media);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    private interface Answer {
        JSONObject get() throws Exception;
    }

    private static void answer(HttpExchange exchange, Answer answer) throws IOException {
        String body;
        try {
            body = answer.get().toString();
        } catch (Exception e) {
            body = JSONObject.wrap(Map.of("status", false, "message", String.valueOf(e.getMessage()))).toString();
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Uploaded media first, then the images shipped beside data.json. */
    private void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/".length());
        byte[] body = media.containsKey(name) ? media.get(name) : shipped(name);
        sendFile(exchange, body);
    }

    /** Google's photo of a place: here one of the shipped images. */
    private void photo(HttpExchange exchange) throws IOException {
        // Google takes an opaque photo reference and needs a key and maxwidth or maxheight to send
        // the image. Here the reference is used as a file name under images, all other parameters
        // are ignored, and an unknown name gives 404.
        byte[] body = shipped(form(exchange.getRequestURI().getRawQuery()).getOrDefault("photoreference", ""));
        sendFile(exchange, body);
    }

    private static byte[] shipped(String name) throws IOException {
        Path images = HOME.resolve("images"), file = images.resolve(name).normalize();
        return file.startsWith(images) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    private static void sendFile(HttpExchange exchange, byte[] body) throws IOException {
        send(exchange, body == null ? 404 : 200, body == null ? new byte[0] : body);
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return params;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static JSONObject ok() throws JSONException {
        return new JSONObject().put("status", true);
    }

    private static JSONObject refuse(String message) throws JSONException {
        return new JSONObject().put("status", false).put("message", message);
    }

    private String url(HttpExchange exchange, String mediaName) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/media/" + mediaName;
    }

    // ---- the app's own server ----

    private synchronized JSONObject app(HttpExchange exchange) throws Exception {
        Map<String, String> p = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        String action = exchange.getRequestURI().getPath().substring("/app/".length());
        JSONObject user = users.get(p.getOrDefault("user_id", ""));
        switch (action) {
            case "register": return register(p);
            case "send_code": return sendCode(p.get("email"));
            case "verify_code": return verifyCode(p);
            case "login": return login(p);
            case "social_login": return socialLogin(p);
            case "update_password": return updatePassword(p);
            case "categories": return categories(exchange);
            case "places": return placeList(exchange, p, place -> place.getString("category_id").equals(p.get("category_id")));
            case "my_places": return placeList(exchange, p, place -> place.getString("user_id").equals(p.get("user_id")));
            case "favorites": return placeList(exchange, p, place -> place.getJSONObject("favorites").has(p.get("user_id")));
            case "place": return place(exchange, p);
            case "post_place": return postPlace(exchange, p, user);
            case "delete_place": return deletePlace(p, user);
            case "like": return toggle(p, user, "likes");
            case "favorite": return toggle(p, user, "favorites");
            case "comments": return comments(p);
            case "comment": return comment(p, user);
            case "report": return report(p, user);
            default: return refuse("Unknown call " + action);
        }
    }

    private JSONObject userByEmail(String email) {
        for (JSONObject user : users.values()) {
            if (user.optString("email").equalsIgnoreCase(email)) return user;
        }
        return null;
    }

    private static JSONObject account(JSONObject user) throws JSONException {
        return ok().put("user", new JSONObject().put("id", user.getString("id")).put("name", user.getString("name")).put("email", user.getString("email")));
    }

    private JSONObject register(Map<String, String> p) throws Exception {
        if (userByEmail(p.get("email")) != null) return refuse("This e-mail is already registered");
        String id = String.valueOf(nextId++);
        users.put(id, new JSONObject().put("id", id).put("name", p.get("name")).put("email", p.get("email"))
                .put("password", p.get("password")).put("verified", false));
        return sendCode(p.get("email"));
    }

    /** E-mails a new code, which replaces any earlier one; the mail server here is the console. */
    private JSONObject sendCode(String email) throws Exception {
        JSONObject user = userByEmail(email);
        if (user == null) return refuse("No account with this e-mail");
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        user.put("code", code).put("reset", false);
        System.out.println("Mail to " + email + ": your code is " + code);
        return ok().put("message", "A code was sent to " + email);
    }

    /** The right code verifies the account and, once, allows a new password to be set. */
    private JSONObject verifyCode(Map<String, String> p) throws Exception {
        JSONObject user = userByEmail(p.get("email"));
        if (user == null) return refuse("No account with this e-mail");
        if (!user.has("code") || !user.getString("code").equals(p.get("code"))) return refuse("Wrong code");
        user.remove("code");
        user.put("verified", true).put("reset", true);
        return account(user);
    }

    private JSONObject login(Map<String, String> p) throws Exception {
        JSONObject user = userByEmail(p.get("email"));
        if (user == null) return refuse("No account with this e-mail");
        if (!user.getString("password").equals(p.get("password"))) return refuse("Wrong password");
        if (!user.getBoolean("verified")) return refuse("This e-mail is not verified yet").put("unverified", true);
        return account(user);
    }

    /** An account that Facebook or Google vouched for: logged in, and made on its first use. */
    private JSONObject socialLogin(Map<String, String> p) throws Exception {
        JSONObject user = userByEmail(p.get("email"));
        if (user == null) {
            String id = String.valueOf(nextId++);
            user = new JSONObject().put("id", id).put("name", p.get("name")).put("email", p.get("email"))
                    .put("password", Long.toHexString(RANDOM.nextLong())).put("verified", true);
            users.put(id, user);
        }
        return account(user);
    }

    private JSONObject updatePassword(Map<String, String> p) throws Exception {
        JSONObject user = userByEmail(p.get("email"));
        if (user == null || !user.optBoolean("reset")) return refuse("Verify the code from your e-mail first");
        user.put("password", p.get("password")).put("reset", false);
        return ok().put("message", "Password updated");
    }

    private JSONObject categories(HttpExchange exchange) throws Exception {
        JSONArray list = new JSONArray();
        JSONArray categories = data.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            JSONObject c = categories.getJSONObject(i);
            list.put(new JSONObject().put("id", c.getString("id")).put("title", c.getString("title")).put("image", url(exchange, c.getString("image"))));
        }
        return ok().put("categories", list);
    }

    private interface Filter {
        boolean keep(JSONObject place) throws Exception;
    }

    /** Places as listed, each with its distance in km from lat, lng. */
    private JSONObject placeList(HttpExchange exchange, Map<String, String> p, Filter filter) throws Exception {
        JSONArray list = new JSONArray();
        for (JSONObject place : places.values()) {
            if (!filter.keep(place)) continue;
            JSONArray images = place.getJSONArray("images");
            list.put(new JSONObject().put("id", place.getString("id")).put("title", place.getString("title"))
                    .put("description", place.getString("description")).put("user", users.get(place.getString("user_id")).getString("name"))
                    .put("rating", place.getString("rating")).put("distance", distance(p, place.getDouble("lat"), place.getDouble("lng")))
                    .put("image", images.length() > 0 ? url(exchange, images.getJSONObject(0).getString("name")) : ""));
        }
        return ok().put("places", list);
    }

    private static double distance(Map<String, String> p, double lat, double lng) {
        double lat0 = Double.parseDouble(p.getOrDefault("lat", "0")), lng0 = Double.parseDouble(p.getOrDefault("lng", "0"));
        double dLat = Math.toRadians(lat - lat0), dLng = Math.toRadians(lng - lng0);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat0)) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }

    private JSONObject placeOf(Map<String, String> p) {
        JSONObject place = places.get(p.getOrDefault("place_id", ""));
        if (place == null) throw new IllegalArgumentException("No such place");
        return place;
    }

    private JSONObject place(HttpExchange exchange, Map<String, String> p) throws Exception {
        JSONObject place = placeOf(p);
        String userId = p.getOrDefault("user_id", "");
        JSONObject detail = new JSONObject(place.toString());
        detail.remove("likes");
        detail.remove("favorites");
        detail.remove("comments");
        detail.remove("reports");
        JSONArray images = new JSONArray();
        for (int i = 0; i < place.getJSONArray("images").length(); i++) {
            JSONObject image = place.getJSONArray("images").getJSONObject(i);
            images.put(new JSONObject().put("id", image.getString("id")).put("url", url(exchange, image.getString("name"))));
        }
        detail.put("images", images)
                .put("video", place.getString("video").isEmpty() ? "" : url(exchange, place.getString("video")))
                .put("user", users.get(place.getString("user_id")).getString("name"))
                .put("distance", distance(p, place.getDouble("lat"), place.getDouble("lng")))
                .put("likes", place.getJSONObject("likes").length()).put("liked", place.getJSONObject("likes").has(userId))
                .put("favorite", place.getJSONObject("favorites").has(userId))
                .put("comments", place.getJSONArray("comments").length());
        return ok().put("place", detail);
    }

    private static final String[] FIELDS = {"title", "description", "category_id", "phone", "website", "opening", "closing", "location", "lat", "lng"};

    /** A new place, or (with place_id) the owner's edit of one: deleted_images drops images by id. */
    private JSONObject postPlace(HttpExchange exchange, Map<String, String> p, JSONObject user) throws Exception {
        if (user == null) return refuse("Login first");
        JSONObject place;
        if (p.containsKey("place_id")) {
            place = placeOf(p);
            if (!place.getString("user_id").equals(user.getString("id"))) return refuse("Only its owner can edit a place");
        } else {
            String id = String.valueOf(nextId++);
            place = new JSONObject().put("id", id).put("user_id", user.getString("id")).put("rating", "0").put("images", new JSONArray())
                    .put("video", "").put("likes", new JSONObject()).put("favorites", new JSONObject())
                    .put("comments", new JSONArray()).put("reports", new JSONArray());
            places.put(id, place);
        }
        for (String field : FIELDS) {
            if (p.containsKey(field)) place.put(field, field.equals("lat") || field.equals("lng") ? Double.parseDouble(p.get(field)) : p.get(field));
        }
        Set<String> deleted = new LinkedHashSet<>(List.of(p.getOrDefault("deleted_images", "").split(",")));
        JSONArray images = new JSONArray();
        for (int i = 0; i < place.getJSONArray("images").length(); i++) {
            JSONObject image = place.getJSONArray("images").getJSONObject(i);
            if (!deleted.contains(image.getString("id"))) images.put(image);
        }
        for (int i = 0; p.containsKey("image" + i); i++) {
            String id = String.valueOf(nextId++);
            media.put(id + ".jpg", Base64.getDecoder().decode(p.get("image" + i)));
            images.put(new JSONObject().put("id", id).put("name", id + ".jpg"));
        }
        place.put("images", images);
        if (p.containsKey("video")) {
            String name = p.get("video").isEmpty() ? "" : (nextId++) + ".mp4";
            if (!name.isEmpty()) media.put(name, Base64.getDecoder().decode(p.get("video")));
            place.put("video", name);
        }
        return ok().put("id", place.getString("id"));
    }

    private JSONObject deletePlace(Map<String, String> p, JSONObject user) throws Exception {
        JSONObject place = placeOf(p);
        if (user == null || !place.getString("user_id").equals(user.getString("id"))) return refuse("Only its owner can delete a place");
        places.remove(place.getString("id"));
        return ok();
    }

    /** Likes and favourites: the user is added, or removed when already there. */
    private JSONObject toggle(Map<String, String> p, JSONObject user, String set) throws Exception {
        JSONObject place = placeOf(p);
        if (user == null) return refuse("Login first");
        JSONObject members = place.getJSONObject(set);
        boolean on = !members.has(user.getString("id"));
        if (on) members.put(user.getString("id"), true); else members.remove(user.getString("id"));
        return ok().put("on", on).put("count", members.length());
    }

    private JSONObject comments(Map<String, String> p) throws Exception {
        JSONObject place = placeOf(p);
        return ok().put("comments", place.getJSONArray("comments")).put("likes", place.getJSONObject("likes").length());
    }

    private JSONObject comment(Map<String, String> p, JSONObject user) throws Exception {
        JSONObject place = placeOf(p);
        if (user == null) return refuse("Login first");
        if (p.getOrDefault("message", "").trim().isEmpty()) return refuse("Write a comment first");
        place.getJSONArray("comments").put(new JSONObject().put("name", user.getString("name")).put("message", p.get("message").trim()));
        return comments(p);
    }

    private JSONObject report(Map<String, String> p, JSONObject user) throws Exception {
        JSONObject place = placeOf(p);
        place.getJSONArray("reports").put(new JSONObject().put("user_id", user == null ? "" : user.getString("id")).put("reason", p.getOrDefault("reason", "")));
        System.out.println("Report on place " + place.getString("id") + ": " + p.getOrDefault("reason", ""));
        return ok().put("message", "Thank you, the place was reported");
    }

    // ---- the Google Places web service ----

    private JSONObject google(HttpExchange exchange) throws Exception {
        String action = exchange.getRequestURI().getPath().substring("/maps/api/place/".length());
        // No key parameter is checked here, whereas Google answers REQUEST_DENIED without a valid
        // one.
        Map<String, String> q = form(exchange.getRequestURI().getRawQuery());
        JSONArray all = data.getJSONArray("google_places");
        if (action.equals("nearbysearch/json")) {
            String[] at = q.getOrDefault("location", "0,0").split(",");
            Map<String, String> from = Map.of("lat", at[0], "lng", at[1]);
            // Google needs radius unless rankby=distance is given, and caps it at 50000 m. Here a
            // missing radius means 50000 and any value is accepted; for example, 2000 becomes 2
            // km, compared with distances rounded to hundredths of a km.
            double radiusKm = Double.parseDouble(q.getOrDefault("radius", "50000")) / 1000;
            JSONArray results = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONObject g = all.getJSONObject(i);
                if (!q.containsKey("type") || contains(g.getJSONArray("types"), q.get("type"))) {
                    // Google pages nearby results at 20 with a next_page_token and also weighs
                    // keyword and ranking. Here every place of the wanted type within the radius
                    // is returned at once, in data.json order.
                    if (distance(from, g.getDouble("lat"), g.getDouble("lng")) <= radiusKm) results.put(summary(g));
                }
            }
            return new JSONObject().put("status", results.length() > 0 ? "OK" : "ZERO_RESULTS").put("results", results);
        }
        if (action.equals("details/json")) {
            for (int i = 0; i < all.length(); i++) {
                JSONObject g = all.getJSONObject(i);
                if (g.getString("place_id").equals(q.get("place_id"))) {
                    JSONArray reviews = g.getJSONArray("reviews");
                    // Google computes open_now in the place's own time zone and lists one
                    // weekday_text line per day. Here open_now uses this machine's clock, and the
                    // single line covers every day.
                    return new JSONObject().put("status", "OK").put("result", summary(g)
                            .put("formatted_address", g.getString("address")).put("formatted_phone_number", g.getString("phone"))
                            .put("website", g.getString("website")).put("reviews", reviews)
                            .put("opening_hours", new JSONObject().put("open_now", openNow(g.getString("open"), g.getString("close")))
                                    .put("weekday_text", new JSONArray().put("Every day: " + g.getString("open") + " – " + g.getString("close")))));
                }
            }
            return new JSONObject().put("status", "NOT_FOUND");
        }
        if (action.equals("findplacefromtext/json")) {
            String input = q.getOrDefault("input", "").toLowerCase();
            for (int i = 0; i < all.length(); i++) {
                JSONObject g = all.getJSONObject(i);
                if (!input.isEmpty() && (g.getString("name") + " " + g.getString("address")).toLowerCase().contains(input)) {
                    // Google returns only the fields named in the fields parameter. That parameter
                    // is ignored here: the first place whose name plus address contains the
                    // lowercased input is the only candidate, always with the same summary fields.
                    return new JSONObject().put("status", "OK").put("candidates", new JSONArray().put(summary(g).put("formatted_address", g.getString("address"))));
                }
            }
            return new JSONObject().put("status", "ZERO_RESULTS").put("candidates", new JSONArray());
        }
        return new JSONObject().put("status", "INVALID_REQUEST");
    }

    private static boolean contains(JSONArray array, String value) throws JSONException {
        for (int i = 0; i < array.length(); i++) {
            if (array.getString(i).equals(value)) return true;
        }
        return false;
    }

    private static boolean openNow(String open, String close) {
        LocalTime now = LocalTime.now();
        return !now.isBefore(LocalTime.parse(open)) && now.isBefore(LocalTime.parse(close));
    }

    private static JSONObject summary(JSONObject g) throws JSONException {
        JSONArray photos = new JSONArray();
        for (int i = 0; i < g.getJSONArray("photos").length(); i++) {
            photos.put(new JSONObject().put("photo_reference", g.getJSONArray("photos").getString(i)));
        }
        return new JSONObject().put("place_id", g.getString("place_id")).put("name", g.getString("name"))
                .put("vicinity", g.getString("address")).put("types", g.getJSONArray("types"))
                .put("rating", g.getDouble("rating")).put("user_ratings_total", g.getInt("user_ratings_total"))
                .put("geometry", new JSONObject().put("location", new JSONObject().put("lat", g.getDouble("lat")).put("lng", g.getDouble("lng"))))
                .put("photos", photos);
    }
}
