/*
 * Keeps a client's transport settings and two proxy configurations, and tracks whether the proxies
 * changed since the last init. The client holds the Builder itself as mSettings rather than a
 * copy, so changes made to the builder after build are seen through mSettings. Each proxy setter
 * stores new values only when something differs and then raises mProxyChanged;
 * reInitializeIfNeeded calls init, which clears that flag, but only once init has run before. The
 * methods that touch the proxy fields and flags are synchronized on the client, but the fields are
 * public, and direct writes to them do not set mProxyChanged.
 */
package com.facebook.proxygen;

/**
 * The liger HTTP client: its transport settings and the proxy its requests go through. The
 * transport is native (liger), which this build does not hold: the client keeps its settings, and
 * a settings change is taken up the next time it is initialized.
 */
public class HTTPClient {
    public final EventBase mEventBase;
    public final Builder mSettings;
    /**
     * Proxy fields start as empty strings and port 0; the first setter call is compared against
     * these values.
     */
    public String mProxyHost = "";
    public int mProxyPort;
    public String mProxyUsername = "";
    public String mProxyPassword = "";
    public String mSecureProxyHost = "";
    public int mSecureProxyPort;
    public String mSecureProxyUsername = "";
    public String mSecureProxyPassword = "";
    /**
     * Unlike the other proxy strings, this one starts as null, so setBypassProxyDomains(null) on a
     * new client changes nothing, while an empty string counts as a change.
     */
    public String mBypassProxyDomains;
    private boolean mInitialized;
    /**
     * Set by any proxy setter that stored new values, and cleared by init.
     */
    private boolean mProxyChanged;

    private HTTPClient(Builder builder) {
        this.mEventBase = builder.mEventBase;
        this.mSettings = builder;
    }

    public synchronized void init() {
        this.mInitialized = true;
        this.mProxyChanged = false;
    }

    public synchronized void setProxy(String host, int port, String username, String password) {
        // A field-by-field comparison: on a new client, setProxy("h", 8080, "", "") differs in
        // host and port, so all four values are stored and the flag is raised. Repeating the same
        // call finds no difference and leaves the flag as it is.
        if (!equal(host, this.mProxyHost) || port != this.mProxyPort || !equal(username, this.mProxyUsername) || !equal(password, this.mProxyPassword)) {
            this.mProxyHost = host;
            this.mProxyPort = port;
            this.mProxyUsername = username;
            this.mProxyPassword = password;
            this.mProxyChanged = true;
        }
    }

    public synchronized void setSecureProxy(String host, int port, String username, String password) {
        if (!equal(host, this.mSecureProxyHost) || port != this.mSecureProxyPort || !equal(username, this.mSecureProxyUsername) || !equal(password, this.mSecureProxyPassword)) {
            this.mSecureProxyHost = host;
            this.mSecureProxyPort = port;
            this.mSecureProxyUsername = username;
            this.mSecureProxyPassword = password;
            this.mProxyChanged = true;
        }
    }

    public synchronized void setBypassProxyDomains(String domains) {
        if (!equal(domains, this.mBypassProxyDomains)) {
            this.mBypassProxyDomains = domains;
            this.mProxyChanged = true;
        }
    }

    /** Initializes the client again when a proxy setting changed since the last time. */
    public synchronized void reInitializeIfNeeded() {
        // Does nothing before the first init, even if proxies changed; that first init then clears
        // the pending change.
        if (this.mInitialized && this.mProxyChanged) {
            init();
        }
    }

    private static boolean equal(String a, String b) {
        // Null-safe: two nulls are equal, but null and "" are not.
        return a == null ? b == null : a.equals(b);
    }

    public static class Builder {
        public EventBase mEventBase;
        public PersistentSSLCacheSettings mPersistentSSLCacheSettings;
        public PersistentSSLCacheSettings mPersistentDNSCacheSettings;
        public boolean mEnableHTTP2;
        public boolean mEnableHTTP3;
        public boolean mShouldOverrideTlsHTTP2;
        public boolean mTlsHTTP2Override;
        public boolean mShouldOverrideFizzHTTP2Static;
        public boolean mFizzHTTP2StaticOverride;
        public boolean mIsHTTPSEnforced;
        public int mMaxIdleHTTPSessions;
        public int mMaxIdleHTTP2Sessions;
        public String[] mPreConnects;
        public NetworkStatusMonitor mNetworkStatusMonitor;
        public boolean mEnableTransportCallbacks;
        public SSLVerificationSettings mSSLVerificationSettings;
        public boolean mFlowControlEnabled;
        public int mFlowControlSessionWindow;
        public int mFlowControlStreamWindow;
        public boolean mFlowControlAutoTune;
        public boolean mEnableHTTP2Weights;
        public int mHTTP2WeightLowPri;
        public int mHTTP2WeightHighPri;
        public int mMaxConcurrentOutgoingStreams;
        public QuicSettings mQuicSettings;
        public boolean mIsSandbox;
        public boolean mProxyFallbackEnabled;
        public String[] mDNSServers;
        public boolean mDnsCacheEnabled;
        public boolean mDNSCryptEnabled;
        public boolean mHappyEyeballsDrivenDns;
        public int mMaxDNSRetries;
        public int mMaxDNSCryptTries;
        public int mMaxPosixTries;
        public int mDnsRetryPreemptIntervalMs;
        public int mDnsRequestsOutstanding;
        public boolean mUseLoadBalancing;
        public int mHTTPSessionMaxReadBufferSize;
        public FizzSettings mFizzSettings;
        public RootCACallbacks mRootCACallbacks;
        public byte[][] mUserInstalledCertificates;

        /**
         * Each setter returns the builder so calls can be chained before build.
         */
        public Builder setFlowControl(boolean enabled, int sessionWindow, int streamWindow, boolean autoTune) {
            this.mFlowControlEnabled = enabled;
            this.mFlowControlSessionWindow = sessionWindow;
            this.mFlowControlStreamWindow = streamWindow;
            this.mFlowControlAutoTune = autoTune;
            return this;
        }

        public Builder setIsSandbox(boolean isSandbox) {
            this.mIsSandbox = isSandbox;
            return this;
        }

        public Builder setDNSServers(String[] servers) {
            this.mDNSServers = servers;
            return this;
        }

        public HTTPClient build() {
            // Passes this builder itself to the client, not a copy.
            return new HTTPClient(this);
        }
    }
}
