// Stand-in for the app's API server, which can't be had here: a small HTTP server on this machine
// that serves what the app's ApiService calls. Accounts are registered while it runs and granted
// no paid feature; the configs, countries (in pages of PAGE_SIZE) and scenic spots come from
// data.json beside this file, where "{server}" stands for this server's own address. Run it alone
// with: ApiServer [port].
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {
    private static final int PAGE_SIZE = 20;
    private final Gson gson = new Gson();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final JsonObject data;
    private final HttpServer server;

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{server}", address);
            data = gson.fromJson(text, JsonObject.class);
        }
        server.createContext("/api/configs", exchange -> reply(exchange, 200, "ok", data.get("configs")));
        server.createContext("/api/register", this::register);
        server.createContext("/api/login", this::login);
        server.createContext("/api/countries", this::countries);
        server.createContext("/api/spots", this::spots);
        server.createContext("/img/", this::image);
        server.start();
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    private JsonObject account(HttpExchange exchange) {
        return gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
    }

    private void register(HttpExchange exchange) throws IOException {
        JsonObject account = account(exchange);
        String userName = account.get("userName").getAsString();
        if (passwords.putIfAbsent(userName, account.get("password").getAsString()) != null) {
            reply(exchange, 409, "该用户名已被注册", null);
        } else {
            reply(exchange, 200, "注册成功", null);
        }
    }

    private void login(HttpExchange exchange) throws IOException {
        JsonObject account = account(exchange);
        String userName = account.get("userName").getAsString();
        if (!account.get("password").getAsString().equals(passwords.get(userName))) {
            reply(exchange, 401, "用户名或密码错误", null);
            return;
        }
        JsonObject login = new JsonObject();
        login.addProperty("userName", userName);
        login.add("features", new JsonArray());
        reply(exchange, 200, "ok", login);
    }

    private void countries(HttpExchange exchange) throws IOException {
        JsonArray all = data.getAsJsonArray("countries");
        JsonArray countries = new JsonArray();
        int from = Integer.parseInt(parameter(exchange, "pageIndex")) * PAGE_SIZE;
        for (int i = from; i < Math.min(from + PAGE_SIZE, all.size()); i++) {
            JsonObject country = all.get(i).getAsJsonObject().deepCopy();
            country.addProperty("scenicCount", spotsOf(country.get("id").getAsString()).size());
            countries.add(country);
        }
        reply(exchange, 200, "ok", countries);
    }

    private void spots(HttpExchange exchange) throws IOException {
        reply(exchange, 200, "ok", spotsOf(parameter(exchange, "countryId")));
    }

    private static String parameter(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        return query == null ? "" : query.replaceFirst("^.*" + name + "=([^&]*).*$", "$1");
    }

    private JsonArray spotsOf(String countryId) {
        JsonArray spots = data.getAsJsonObject("spots").getAsJsonArray(countryId);
        return spots == null ? new JsonArray() : spots;
    }

    private void image(HttpExchange exchange) throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("placeholder.png")) {
            send(exchange, 200, "image/png", in.readAllBytes());
        }
    }

    private void reply(HttpExchange exchange, int code, String message, JsonElement body) throws IOException {
        JsonObject response = new JsonObject();
        response.addProperty("code", code);
        response.addProperty("message", message);
        response.add("data", body);
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(response).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().put("Content-Type", Collections.singletonList(type));
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("API server listening on http://127.0.0.1:" + server.server.getAddress().getPort() + "/");
    }
}
