// Replacement for the RMM host's API registry.
package com.me.rmm.ads.api;

public class RestAPIUtil {

    public static String getAPIId(Long productId, String apiName) {
        return productId + "/" + apiName;
    }
}
