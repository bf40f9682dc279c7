package com.facebook.ssl.openssl.heartbleed;

import app.livingroom.ErrorReporter;

import android.os.Build;

import javax.net.ssl.SSLContext;

/**
 * Turns off the TLS heartbeat extension on the OpenSSL builds open to Heartbleed. Those shipped
 * with Android 4.1.1 only; the fix itself patches native OpenSSL, which this build does not carry,
 * so it only reports that the device would need it.
 */
public final class HeartbleedMitigation {
    public final ErrorReporter errorReporter;

    public HeartbleedMitigation(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    public boolean needsFix() {
        return "4.1.1".equals(Build.VERSION.RELEASE);
    }

    /** Whether the fix was applied to the context; it never is here. */
    public boolean tryApplyHeartbleedFix(SSLContext sslContext) {
        return false;
    }
}
