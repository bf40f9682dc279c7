/*
 * Carries the switches and sizes a video network service is set up with, as public mutable fields
 * with no constructor, checks or defaults of their own, so each starts false or 0 until a caller
 * assigns it. TigonDataSourceFactory looks only at whether a config is given: any non-null
 * instance, even one left all false and 0, makes isLiger() return true.
 */
package com.facebook.tigon.tigonvideo;

/** The liger settings the video network service is built with. */
public class TigonVideoConfig {
    public boolean useMainLigerConfig;
    public boolean ligerUseSandbox;
    public boolean enableLigerRadioMonitor;
    public boolean ligerEnableHttp2;
    public boolean ligerEnableHttp3;
    public boolean http2StaticOverride;
    /**
     * Nothing here rejects a negative or zero value for these int fields; whatever is assigned is
     * kept as is.
     */
    public int ligerMaxIdleHTTPSessions;
    public int ligerMaxIdleHTTP2Sessions;
    public int ligerFlowControlWindow;
    public boolean ligerHttp2EnableWeights;
    public int ligerHttp2WeightsLowPri;
    public int ligerHttp2WeightsHighPri;
    public int ligerMaxConcurrentOutgoingStreams;
    public int ligerHttpSessionReadBufferSizeBytes;
    public boolean ligerEnableQuicVideo;
    public boolean ligerEnableQuicVideoNofna;
    public int ligerQuicConnFlowControlWindow;
    public int ligerQuicStreamFlowControlWindow;
    public int ligerTcpDelayDuringQuicRaceMs;
    public int ligerQuicIdleTimeoutSecs;
    public boolean ligerPersistentDNSCacheQuickExperimentIsCacheEnabled;
    public int ligerPersistentDNSCacheQuickExperimentRequestsOutstanding;
    public boolean ligerDnsCryptEnabled;
    public boolean ligerHappyEyeballsDrivenDns;
    public int ligerMaxDnsRetries;
    public int ligerMaxDnscryptTries;
    public int ligerMaxPosixTries;
    public int ligerDnsRetryPreemptMs;
    public boolean ligerLoadBalancingEnabled;
    public boolean ligerFizzEnabled;
    public boolean ligerFizzEarlyData;
    public boolean ligerFizzCompatMode;
    public int ligerFizzMaxPskUses;
    public boolean ligerFizzJavaCrypto;
    public boolean ligerFizzPersistentCacheEnabled;
}
