package com.facebook.tigon.tigonobserver;

/**
 * What a TigonRequestObserver is handed when a request started.
 */
public class TigonRequestStarted {
}
