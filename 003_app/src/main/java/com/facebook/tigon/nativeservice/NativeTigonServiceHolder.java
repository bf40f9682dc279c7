package com.facebook.tigon.nativeservice;

/**
 * The native Tigon HTTP service that a sessionless MobileConfig manager fetches through. The
 * files show none of its members, so it carries none.
 */
public class NativeTigonServiceHolder {
}
