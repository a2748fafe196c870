/*
 * Finds a user and domain, requests a DC auth token through RestAPI using the product's
 * GET_AUTH_TOKEN API id, and returns the response text. Values in credentialInfo take priority
 * over params, with EVENT_USER details as a last fallback. Every failure path logs and returns
 * null rather than throwing. The finally block strips the event user keys from the caller's params
 * on every exit, so the same Properties passed again will not reuse them.
 */
package com.me.rmm.dc.util;

import com.me.rmm.ads.api.RestAPI;
import com.me.rmm.ads.api.RestAPIUtil;
import com.me.rmm.ads.util.RMMAuthUtil;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AuthUtil implements RMMAuthUtil {

    private static Logger logger = Logger.getLogger("RMMLogger");

    @Override
    public String getAuthToken(Long productId, Properties credentialInfo, Properties params) {
        try {
            // params is consulted only when credentialInfo lacks the key.
            Object username = credentialInfo.get("userName") == null ? params.get("userName") : credentialInfo.get("userName");
            Object domainname = credentialInfo.get("domainName") == null ? params.get("domainName") : credentialInfo.get("domainName");
            // If either user name or domain name is missing, fall back to the event user details
            if ((username == null || domainname == null) && params.containsKey("EVENT_USER")) {
                // Both values are replaced together, even when one was already found; a missing
                // EVENT_USER_DOMAIN leads to the warning branch.
                username = params.get("EVENT_USER");
                domainname = params.get("EVENT_USER_DOMAIN");
            }
            logger.log(Level.FINE, "Getting DC authentication token for a user" + username + " & domain - " + domainname);
            if (username != null && domainname != null) {
                RestAPI restAPI = new RestAPI();
                Properties properties = new Properties();
                // The request keys are sent lowercased, as "username" and "domainname".
                properties.put("userName".toLowerCase(), username);
                properties.put("domainName".toLowerCase(), domainname);
                restAPI.execute(RestAPIUtil.getAPIId(productId, "GET_AUTH_TOKEN"), properties);
                Object responseObject = restAPI.getResponseObject();
                // An empty response is reported as null, so callers only need a null check.
                if (responseObject == null || responseObject.toString().isEmpty()) {
                    return null;
                } else {
                    return responseObject.toString();
                }
            } else {
                logger.log(Level.WARNING, "Username or domainname is null when getting DC authentication token");
                return null;
            }
        } catch (Exception e) {
            // Errors from the REST call are logged here and end in a null token.
            logger.log(Level.SEVERE, "Error in getting DC auth token", e);
            return null;
        } finally {
            // Clear the event user details from the params
            if (params.containsKey("EVENT_USER")) {
                params.remove("EVENT_USER");
            }
            if (params.containsKey("EVENT_USER_DOMAIN")) {
                params.remove("EVENT_USER_DOMAIN");
            }
        }
    }
}
