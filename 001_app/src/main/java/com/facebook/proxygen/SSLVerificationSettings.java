package com.facebook.proxygen;

/**
 * How server certificates are checked. A certificate that expired before the app was built is
 * refused even when the device clock is wrong, hence the build time.
 */
public class SSLVerificationSettings {
    public final boolean enableTimestampVerification;
    public final boolean allowUntrustedCertificates;
    public final long buildTimeSeconds;

    public SSLVerificationSettings(boolean enableTimestampVerification, boolean allowUntrustedCertificates, long buildTimeSeconds) {
        this.enableTimestampVerification = enableTimestampVerification;
        this.allowUntrustedCertificates = allowUntrustedCertificates;
        this.buildTimeSeconds = buildTimeSeconds;
    }
}
