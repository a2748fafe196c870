// Plain stand-in for the DC server: answers a token, or a DC error where the user or domain is empty.
package com.me.dc;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.UUID;

import org.json.JSONObject;

public class DcServer {

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", exchange -> {
            String query = "&" + exchange.getRequestURI().getRawQuery();
            String body = query.matches(".*&username=[^&].*") && query.matches(".*&domainname=[^&].*") ? UUID.randomUUID().toString()
                    : new JSONObject().put("errorCode", 10001).put("errorMsg", "User name or domain name is empty").put("referenceURI", exchange.getRequestURI().getPath()).toString();
            byte[] bytes = body.getBytes(UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }
}
