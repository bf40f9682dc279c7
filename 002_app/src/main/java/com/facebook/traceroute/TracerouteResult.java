package com.facebook.traceroute;

/**
 * What the native traceroute returns; no file here reads any member of it.
 */
public class TracerouteResult {
}
