// Stand-in for the DC server's API exception.
package com.me.dc.common.api.utils;

import javax.ws.rs.core.Response;

public class DCAPIException extends Exception {

    public DCAPIException(Response.Status status, long errorCode, String errorMsg) {
        super(status + " " + errorCode + ": " + errorMsg);
    }

    public DCAPIException(Response.Status status, String referenceURI, long errorCode, String errorMsg) {
        this(status, errorCode, errorMsg + " (" + referenceURI + ")");
    }
}
