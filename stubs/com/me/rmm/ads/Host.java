// Stand-in for the RMM host: starts the DC module's auth job for product 1.
package com.me.rmm.ads;

import com.me.rmm.ads.util.RMMAuthUtil;
import com.me.rmm.dc.DcApiErrorHandling;
import com.me.rmm.dc.util.AuthUtil;

import java.util.Properties;

import org.json.JSONObject;

public class Host {

    public static void main(String[] args) throws Exception {
        Properties credentialInfo = new Properties();
        credentialInfo.put("userName", args[0]);
        credentialInfo.put("domainName", args[1]);
        RMMAuthUtil authUtil = new AuthUtil();
        String answer = authUtil.getAuthToken(1L, credentialInfo, new Properties());
        Object response = answer != null && answer.startsWith("{") ? new JSONObject(answer) : answer;
        RmmApiErrorHandling errorHandling = new DcApiErrorHandling();
        System.out.println(errorHandling.apiResponseCheck(response) + " " + response);
        if (response instanceof JSONObject) {
            DcApiErrorHandling.throwAPIException(response);
        }
    }
}
