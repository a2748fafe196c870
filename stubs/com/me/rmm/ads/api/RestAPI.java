// Replacement for the RMM host's REST client: a GET to the server in the system property api.server.
package com.me.rmm.ads.api;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Properties;
import java.util.StringJoiner;

import org.json.JSONException;
import org.json.JSONObject;

public class RestAPI {

    private Object responseObject;

    public void execute(String apiId, Properties properties) throws IOException {
        StringJoiner query = new StringJoiner("&");
        properties.forEach((key, value) -> query.add(URLEncoder.encode(key.toString(), UTF_8) + "=" + URLEncoder.encode(value.toString(), UTF_8)));
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("api.server") + "/" + apiId + "?" + query).openConnection();
        String body = new String(connection.getInputStream().readAllBytes(), UTF_8);
        try {
            responseObject = new JSONObject(body);
        } catch (JSONException e) {
            responseObject = body;
        }
    }

    public Object getResponseObject() {
        return responseObject;
    }
}
