package com.facebook.businessextension.jscalls;

import java.util.Collections;
import java.util.List;

/**
 * A page's request to fill a form: the fields it asks for, and the callback id its answer goes
 * back under.
 */
public class RequestAutofillJSBridgeCall {
    public final String callbackId;
    public final List<String> requestedFields;

    public RequestAutofillJSBridgeCall(String callbackId, List<String> requestedFields) {
        this.callbackId = callbackId;
        this.requestedFields = requestedFields == null ? Collections.<String>emptyList() : requestedFields;
    }

    /** The callback id the answer goes back under. */
    public final String A03() {
        return this.callbackId;
    }

    /** The names of the fields the page asks for. */
    public final List<String> A05() {
        return this.requestedFields;
    }
}
