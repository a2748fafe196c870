/*
 * Tests DcApiErrorHandling: apiResponseCheck must sort response objects into Failed or Success,
 * and throwAPIException must turn a DC error JSON into a DCAPIException message holding the code,
 * the text and, if present, the reference URI.
 */
package com.me.rmm.dc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.me.dc.common.api.utils.DCAPIException;

import org.json.JSONObject;
import org.junit.Test;

public class DcApiErrorHandlingTest {

    private final DcApiErrorHandling errorHandling = new DcApiErrorHandling();

    @Test
    public void apiResponseCheck() {
        // Failed covers null, the literal string "null", an empty string and a JSON object with an
        // errorCode, even 0; a token string or a JSON object without errorCode passes.
        for (Object failed : new Object[]{null, "null", "", new JSONObject().put("errorCode", 0)}) {
            assertEquals("Failed", errorHandling.apiResponseCheck(failed));
        }
        assertEquals("Success", errorHandling.apiResponseCheck(new JSONObject().put("token", "t")));
        assertEquals("Success", errorHandling.apiResponseCheck("t"));
    }

    @Test
    public void throwAPIException() {
        JSONObject error = new JSONObject().put("errorCode", 10001).put("errorMsg", "Bad user");
        assertEquals("Bad Request 10001: Bad user", assertThrows(DCAPIException.class, () -> DcApiErrorHandling.throwAPIException(error)).getMessage());
        error.put("referenceURI", "/1/GET_AUTH_TOKEN");
        assertEquals("Bad Request 10001: Bad user (/1/GET_AUTH_TOKEN)", assertThrows(DCAPIException.class, () -> DcApiErrorHandling.throwAPIException(error)).getMessage());
    }
}
