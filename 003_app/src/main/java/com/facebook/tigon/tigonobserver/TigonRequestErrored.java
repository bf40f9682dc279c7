package com.facebook.tigon.tigonobserver;

/**
 * What a TigonRequestObserver is handed when a request errored or failed.
 */
public class TigonRequestErrored {
}
