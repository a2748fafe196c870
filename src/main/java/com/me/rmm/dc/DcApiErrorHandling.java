/*
 * Sorts DC API responses into "Failed" or "Success" and turns an error response into a
 * DCAPIException. apiResponseCheck overrides the RMM check and never throws for the shown inputs,
 * while the static throwAPIException expects a JSONObject carrying errorCode and errorMsg.
 */
package com.me.rmm.dc;

import com.me.dc.common.api.utils.DCAPIException;
import com.me.rmm.ads.RmmApiErrorHandling;

import java.util.logging.Logger;

import javax.ws.rs.core.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class DcApiErrorHandling extends RmmApiErrorHandling {

    private static Logger logger = Logger.getLogger("RMMLogger");

    @Override
    public String apiResponseCheck(Object responseObject) throws JSONException {
        // A null object, the literal string "null" and an empty string all count as failure.
        if(responseObject == null || responseObject.equals("null") || responseObject.equals("")){
            return "Failed";
        } else if(responseObject instanceof JSONObject){
            JSONObject jsonObject = (JSONObject) responseObject;
            // Any JSONObject with an errorCode key is a failure, whatever its other fields.
            if(jsonObject.has("errorCode")){
                return "Failed";
            } else {
                return "Success";
            }
        } else {
            // Non-JSON values such as a plain token string pass as success.
            return "Success";
        }        
    }

    public static void throwAPIException(Object responseObject) throws Exception {
        // A non-JSONObject argument fails this cast, and a missing errorCode makes getLong throw
        // instead of building the exception.
        JSONObject responseJSON = (JSONObject) responseObject;
        // The presence of referenceURI picks the constructor that also carries the URI.
        if(responseJSON.has("referenceURI")){
            throw new DCAPIException(Response.Status.BAD_REQUEST, responseJSON.getString("referenceURI"), responseJSON.getLong("errorCode"), String.valueOf(responseJSON.get("errorMsg")));
        } else {
            throw new DCAPIException(Response.Status.BAD_REQUEST, responseJSON.getLong("errorCode"), String.valueOf(responseJSON.get("errorMsg")));
        }
    }
}
