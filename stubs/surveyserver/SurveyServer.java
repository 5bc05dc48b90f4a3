/*
 * Stand-in for the survey server, which can't be had here: a small HTTP server on loopback that
 * serves the calls of the app's ApiCall from stubs/survey-data.json (surveyors, the current app
 * version, the place rows and the villages already surveyed), and keeps and prints every survey
 * it is sent.
 */
package surveyserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyServer {

    private static final String[] REQUIRED = {"DISTRICT", "MANDAL", "GP", "VILLAGE", "SURVAY_TYPE"};

    private final HttpServer server;
    private final String dataFile;
    private JsonObject data;
    /** The app version that the server takes as current. */
    public volatile String version;
    /** Every survey accepted since the data was last read, in the order received. */
    public final List<JsonObject> surveys = Collections.synchronizedList(new ArrayList<JsonObject>());

    public SurveyServer(int port, String dataFile) throws IOException {
        this.dataFile = dataFile;
        reset();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/version", exchange -> answer(exchange, version(query(exchange))));
        server.createContext("/login", exchange -> answer(exchange, login(query(exchange))));
        server.createContext("/offline", exchange -> answer(exchange, offline(query(exchange))));
        server.createContext("/submit", exchange -> {
            try (Reader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
                answer(exchange, submit(new Gson().fromJson(body, JsonObject.class)));
            }
        });
        server.start();
    }

    /** Reads the data file again and forgets the surveys received. */
    public synchronized void reset() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        version = data.get("version").getAsString();
        surveys.clear();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL for the app's survey.server.url setting. */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private JsonObject version(Map<String, String> query) {
        JsonObject reply = new JsonObject();
        if (version.equals(query.get("version"))) {
            reply.addProperty("Status", "Success");
            reply.addProperty("Message", "Version " + version + " is current");
        } else {
            reply.addProperty("Status", "Failure");
            reply.addProperty("Message", "Please update the app to version " + version);
        }
        return reply;
    }

    private synchronized JsonObject login(Map<String, String> query) {
        JsonObject reply = new JsonObject();
        JsonArray found = new JsonArray();
        for (JsonElement surveyor : data.getAsJsonArray("surveyors")) {
            if (surveyor.getAsJsonObject().get("AADHAAR_NO").getAsString().equals(query.get("aadhaar"))) {
                found.add(surveyor);
            }
        }
        reply.addProperty("Status", found.size() > 0 ? "1" : "0");
        reply.add("Aadhar", found);
        return reply;
    }

    private synchronized JsonObject offline(Map<String, String> query) {
        JsonObject reply = new JsonObject();
        String service = String.valueOf(query.get("service"));
        if (service.equals("OFFLINE")) {
            reply.addProperty("Status", "1");
            reply.add("Details", data.getAsJsonArray("places"));
        } else if (service.equals("SUBMITTED_VILLAGES")) {
            JsonArray villages = new JsonArray();
            for (JsonElement name : data.getAsJsonArray("surveyedVillages")) {
                JsonObject village = new JsonObject();
                village.add("VILLAGE_NAME", name);
                villages.add(village);
            }
            reply.addProperty("Status", "1");
            reply.add("Villages", villages);
        } else {
            reply.addProperty("Status", "0");
        }
        return reply;
    }

    private synchronized JsonObject submit(JsonObject survey) {
        JsonObject reply = new JsonObject();
        String reason = null;
        for (String key : REQUIRED) {
            if (survey == null || !survey.has(key) || survey.get(key).isJsonNull() || survey.get(key).getAsString().isEmpty()) {
                reason = key + " is missing";
                break;
            }
        }
        JsonArray surveyed = data.getAsJsonArray("surveyedVillages");
        boolean village = reason == null && survey.get("SURVAY_TYPE").getAsString().equals("Village");
        if (village && surveyed.contains(survey.get("VILLAGE"))) {
            reason = "Village " + survey.get("VILLAGE").getAsString() + " is already surveyed";
        }
        if (reason != null) {
            reply.addProperty("Status", "Failure");
            reply.addProperty("Reason", reason);
        } else {
            if (village) {
                surveyed.add(survey.get("VILLAGE"));
            }
            surveys.add(survey);
            reply.addProperty("Status", "Success");
        }
        System.out.println("survey server: received " + survey + " -> " + reply);
        return reply;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void answer(HttpExchange exchange, JsonObject reply) throws IOException {
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
