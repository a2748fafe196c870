/*
 * Calls AuthUtil.getAuthToken against the local stub DC server to check where user and domain come
 * from: the credentials, domainName in params, or EVENT_USER and EVENT_USER_DOMAIN in params.
 */
package com.me.rmm.dc.util;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.me.dc.DcServer;

import java.util.Properties;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

public class AuthUtilTest {

    private final AuthUtil authUtil = new AuthUtil();

    /**
     * Runs once before all tests; RestAPI reads api.server to build each request URL.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        DcServer.main(new String[]{"8384"});
        System.setProperty("api.server", "http://localhost:8384");
    }

    private static Properties properties(String... keysAndValues) {
        Properties properties = new Properties();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            properties.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return properties;
    }

    @Test
    public void tokenForCredentials() {
        // UUID.fromString throws unless the answer is a UUID, so parsing is the assertion.
        UUID.fromString(authUtil.getAuthToken(1L, properties("userName", "admin", "domainName", "corp"), new Properties()));
    }

    @Test
    public void fallbacks() {
        UUID.fromString(authUtil.getAuthToken(1L, properties("userName", "admin"), properties("domainName", "corp")));
        Properties params = properties("EVENT_USER", "admin", "EVENT_USER_DOMAIN", "corp");
        UUID.fromString(authUtil.getAuthToken(1L, new Properties(), params));
        // The EVENT_USER entries must have been taken out of params once used.
        assertTrue(params.isEmpty());
        // With no domain anywhere, the server answers an error and getAuthToken must return null.
        assertNull(authUtil.getAuthToken(1L, properties("userName", "admin"), new Properties()));
    }
}
