package com.facebook.reactivesocket;

/**
 * Keeps the routing cookie the gateway hands out, so a new connection reaches the same host.
 */
public interface RoutingCookieStore {
}
