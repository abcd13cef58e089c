/*
 * Stand-in for the app's own REST backend (it cannot be had here): accounts with their profiles,
 * roles, tokens, password-reset codes, blocked users, referrals and subscriptions, and the feedback
 * sent, all kept in memory; countries come from stubs/data. Every account is
 * created unsubscribed and without a paid role; only test code calls setSubscription and setRoles.
 */
package com.example.android.uamp.stubs;

import com.example.android.uamp.stubs.StandInServer.Request;
import com.example.android.uamp.stubs.StandInServer.Response;
import com.example.android.uamp.stubs.StandInServer.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class AccountsBackend {

    public static final String NO_SUBSCRIPTION = "The requested user does not have a valid subscription";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private static final class Account {
        final int id;
        final String email;
        final String publisherId;
        String password;
        String name;
        List<String> roles = List.of("customer");
        boolean feedbackOptIn;
        String age = "";
        String country = "";
        String gender = "";
        List<String> favoriteArtists = new ArrayList<>();
        final List<Integer> blocked = new ArrayList<>();
        final List<Integer> referrals = new ArrayList<>();
        Map<String, Object> subscription;

        Account(int id, String email, String password, String name, String publisherId) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.name = name;
            this.publisherId = publisherId;
        }
    }

    /** A refusal, answered as {"error": message} with its status. */
    private static final class Refused extends Exception {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private interface Handler {
        Response handle(Request request) throws Refused;
    }

    /** Every feedback body received, in order. */
    public final List<JsonObject> feedback = new CopyOnWriteArrayList<>();

    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, String> resetCodes = new HashMap<>();
    private final Random random = new SecureRandom();
    private final String countries = new String(StandInServer.data("countries.json"), StandardCharsets.UTF_8);
    private int nextSubscriptionId = 5001;

    public AccountsBackend(StandInServer server) {
        on(server, "POST", "/login", this::login);
        on(server, "POST", "/signup", this::signup);
        on(server, "GET", "/users/{userId}", request -> ok(user(authorized(request))));
        on(server, "PUT", "/users/{userId}", this::updateProfile);
        on(server, "POST", "/users/{userId}/block", request -> block(request, true));
        on(server, "POST", "/users/{userId}/unblock", request -> block(request, false));
        on(server, "GET", "/users/{userId}/subscription", this::subscription);
        on(server, "GET", "/users/{userId}/referrals", this::referrals);
        on(server, "POST", "/feedback", request -> {
            // Feedback comes from a guest (user 0) or from an account that exists.
            JsonObject body = request.json();
            int userId = body.has("user_id") ? body.get("user_id").getAsInt() : 0;
            if (userId != 0 && !accounts.containsKey(userId)) throw new Refused(404, "User not found");
            feedback.add(body);
            return ok(Map.of());
        });
        on(server, "GET", "/countries", request -> Response.json(200, countries));
        on(server, "POST", "/password/forgot", this::forgotPassword);
        on(server, "POST", "/password/validate", request -> {
            checkCode(request);
            return ok(Map.of());
        });
        on(server, "POST", "/password/reset", request -> {
            Account account = checkCode(request);
            account.password = request.param("password");
            resetCodes.remove(account.email.toLowerCase());
            return ok(Map.of());
        });
    }

    /** The last reset code sent to this email, or null (the stand-in's mailbox). */
    public synchronized String resetCode(String email) {
        return resetCodes.get(email.toLowerCase());
    }

    /** For tests only: gives the user a subscription to the product with the status. */
    public synchronized void setSubscription(int userId, int productId, String status) {
        LocalDateTime created = LocalDateTime.now();
        Map<String, Object> subscription = new LinkedHashMap<>();
        subscription.put("id", nextSubscriptionId++);
        subscription.put("product_id", productId);
        subscription.put("status", status);
        subscription.put("date_created", created.format(DATE));
        subscription.put("next_payment_date", created.plusMonths(1).format(DATE));
        accounts.get(userId).subscription = subscription;
    }

    /** For tests only: replaces the user's roles. */
    public synchronized void setRoles(int userId, String... roles) {
        accounts.get(userId).roles = List.of(roles);
    }

    private void on(StandInServer server, String method, String path, Handler handler) {
        Route route = request -> {
            synchronized (this) {
                try {
                    return handler.handle(request);
                } catch (Refused refused) {
                    return Response.error(refused.status, refused.getMessage());
                }
            }
        };
        server.route(method, path, route);
    }

    private static Response ok(Object body) {
        return Response.json(200, Map.of("success", true, "body", body));
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private Response login(Request request) throws Refused {
        JsonObject body = request.json();
        Account account = accounts.values().stream()
                .filter(a -> a.email.equalsIgnoreCase(text(body, "username")) && a.password.equals(text(body, "password")))
                .findFirst().orElseThrow(() -> new Refused(401, "Wrong email or password"));
        return loggedIn(account);
    }

    private Response loggedIn(Account account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account.id);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("token", token);
        body.put("userId", account.id);
        body.put("name", account.name);
        body.put("roles", account.roles);
        return ok(body);
    }

    private Response signup(Request request) throws Refused {
        JsonObject body = request.json();
        String name = text(body, "name");
        String email = text(body, "email");
        String password = text(body, "password");
        String promo = text(body, "promo");
        if (name.isEmpty() || email.isEmpty() || password.isEmpty()) {
            throw new Refused(400, "Name, email and password are required");
        }
        if (accounts.values().stream().anyMatch(a -> a.email.equalsIgnoreCase(email))) {
            throw new Refused(409, "An account with this email already exists");
        }
        Account referrer = accounts.values().stream().filter(a -> a.publisherId.equalsIgnoreCase(promo))
                .findFirst().orElse(null);
        if (!promo.isEmpty() && referrer == null) {
            throw new Refused(400, "Promo code not matched");
        }
        Account account = new Account(accounts.size() + 1, email, password, name, code(36, 8));
        accounts.put(account.id, account);
        if (referrer != null) referrer.referrals.add(account.id);
        return loggedIn(account);
    }

    /** The user of the path, when the request carries one of that user's tokens. */
    private Account authorized(Request request) throws Refused {
        Account account = accounts.get(Integer.parseInt(request.pathParams.get("userId")));
        if (account == null) throw new Refused(404, "User not found");
        String authorization = String.valueOf(request.headers.get("authorization"));
        Integer owner = tokens.get(authorization.replaceFirst("^Bearer ", ""));
        if (owner == null || owner != account.id) throw new Refused(401, "Invalid token");
        return account;
    }

    private Map<String, Object> user(Account account) {
        List<Map<String, Object>> blocked = new ArrayList<>();
        for (int id : account.blocked) {
            blocked.add(Map.of("userId", id, "username", accounts.get(id).name));
        }
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("age", account.age);
        profile.put("country", account.country);
        profile.put("gender", account.gender);
        profile.put("favorite_artists", account.favoriteArtists);
        profile.put("blocked_users", blocked);
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("name", account.name);
        user.put("email", account.email);
        user.put("roles", account.roles);
        user.put("feedbackOptIn", account.feedbackOptIn);
        user.put("profile", profile);
        return user;
    }

    private Response updateProfile(Request request) throws Refused {
        Account account = authorized(request);
        JsonObject body = request.json();
        if (body.has("nickname")) account.name = text(body, "nickname");
        if (body.has("feedbackOptIn")) account.feedbackOptIn = body.get("feedbackOptIn").getAsBoolean();
        JsonObject profile = body.has("profile") ? body.getAsJsonObject("profile") : new JsonObject();
        if (profile.has("age")) account.age = text(profile, "age");
        if (profile.has("country")) account.country = text(profile, "country");
        if (profile.has("gender")) account.gender = text(profile, "gender");
        if (profile.has("favorite_artists")) {
            account.favoriteArtists = new ArrayList<>();
            profile.getAsJsonArray("favorite_artists").forEach(artist -> account.favoriteArtists.add(artist.getAsString()));
        }
        return ok(Map.of("message", "Your profile was updated"));
    }

    private Response block(Request request, boolean block) throws Refused {
        Account account = authorized(request);
        JsonElement target = request.json().get(block ? "blockedUserId" : "unblockedUserId");
        Integer id = target == null ? null : target.getAsInt();
        if (!accounts.containsKey(id)) throw new Refused(404, "User not found");
        account.blocked.remove(id);
        if (block) account.blocked.add(id);
        return ok(Map.of("message", block ? "User blocked" : "User unblocked"));
    }

    private Response subscription(Request request) throws Refused {
        Account account = authorized(request);
        if (account.subscription == null) throw new Refused(404, NO_SUBSCRIPTION);
        return ok(account.subscription);
    }

    private Response referrals(Request request) throws Refused {
        Account account = authorized(request);
        List<Map<String, Object>> users = new ArrayList<>();
        for (int id : account.referrals) users.add(Map.of("username", accounts.get(id).name));
        return ok(Map.of("publisherId", account.publisherId, "count", users.size(), "users", users));
    }

    private Account account(String email) throws Refused {
        return accounts.values().stream().filter(a -> a.email.equalsIgnoreCase(String.valueOf(email)))
                .findFirst().orElseThrow(() -> new Refused(404, "No account with this email"));
    }

    private Response forgotPassword(Request request) throws Refused {
        Account account = account(request.param("email"));
        resetCodes.put(account.email.toLowerCase(), code(10, 6));
        return ok(Map.of("message", "A code was sent to " + account.email));
    }

    /** The account of the email, when the code is the last one sent to it. */
    private Account checkCode(Request request) throws Refused {
        Account account = account(request.param("email"));
        String code = resetCodes.get(account.email.toLowerCase());
        if (code == null || !code.equals(request.param("code"))) throw new Refused(400, "The code is not valid");
        return account;
    }

    /** Random digits (radix 10) or letters and digits (radix 36), upper case. */
    private String code(int radix, int length) {
        StringBuilder code = new StringBuilder();
        while (code.length() < length) code.append(Character.forDigit(random.nextInt(radix), radix));
        return code.toString().toUpperCase();
    }
}
