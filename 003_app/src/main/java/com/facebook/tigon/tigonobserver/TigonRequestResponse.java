package com.facebook.tigon.tigonobserver;

/**
 * What a TigonRequestObserver is handed when a request got a response.
 */
public class TigonRequestResponse {
}
