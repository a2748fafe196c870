// Stand-in for the RMM host's error-handling type.
package com.me.rmm.ads;

import org.json.JSONException;

public abstract class RmmApiErrorHandling {

    public abstract String apiResponseCheck(Object responseObject) throws JSONException;
}
