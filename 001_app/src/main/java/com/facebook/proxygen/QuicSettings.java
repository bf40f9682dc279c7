/*
 * Holds QUIC options as twenty public final fields, set once by a single positional constructor
 * with no defaults or checks. Many neighbouring parameters share a type, so a call that swaps two
 * booleans or two ints still compiles; callers must follow the exact parameter order.
 */
package com.facebook.proxygen;

/** How requests use QUIC: when it is raced against TCP, its packet and window sizes, its timeouts. */
public class QuicSettings {
    /**
     * A single string rather than an array; nothing here splits or checks it.
     */
    public final String hostAllowlist;
    public final boolean enabled;
    public final boolean enabledWithoutFna;
    public final boolean enableZeroRtt;
    public final boolean enablePacing;
    public final int maxPacketSize;
    public final boolean enableConnectionMigration;
    public final int maxRecvPacketsPerLoop;
    public final boolean enableBatchWrites;
    public final boolean enableTcpFallback;
    public final int connFlowControlWindow;
    public final int streamFlowControlWindow;
    /**
     * Units follow the name suffixes, and they differ: the race delay and handshake timeout are in
     * milliseconds and the idle timeout is in seconds, so values must not be copied between them
     * without conversion.
     */
    public final int tcpDelayDuringRaceMs;
    public final int handshakeTimeoutMs;
    public final int idleTimeoutSecs;
    public final boolean enableKeepalive;
    public final int maxConnectAttempts;
    public final boolean enableGso;
    public final boolean enableQlog;
    public final boolean enableServerMigration;

    /**
     * Values are stored as given; zero or negative sizes, windows and timeouts are not rejected
     * here.
     */
    public QuicSettings(String hostAllowlist, boolean enabled, boolean enabledWithoutFna, boolean enableZeroRtt, boolean enablePacing, int maxPacketSize, boolean enableConnectionMigration, int maxRecvPacketsPerLoop, boolean enableBatchWrites, boolean enableTcpFallback, int connFlowControlWindow, int streamFlowControlWindow, int tcpDelayDuringRaceMs, int handshakeTimeoutMs, int idleTimeoutSecs, boolean enableKeepalive, int maxConnectAttempts, boolean enableGso, boolean enableQlog, boolean enableServerMigration) {
        this.hostAllowlist = hostAllowlist;
        this.enabled = enabled;
        this.enabledWithoutFna = enabledWithoutFna;
        this.enableZeroRtt = enableZeroRtt;
        this.enablePacing = enablePacing;
        this.maxPacketSize = maxPacketSize;
        this.enableConnectionMigration = enableConnectionMigration;
        this.maxRecvPacketsPerLoop = maxRecvPacketsPerLoop;
        this.enableBatchWrites = enableBatchWrites;
        this.enableTcpFallback = enableTcpFallback;
        this.connFlowControlWindow = connFlowControlWindow;
        this.streamFlowControlWindow = streamFlowControlWindow;
        this.tcpDelayDuringRaceMs = tcpDelayDuringRaceMs;
        this.handshakeTimeoutMs = handshakeTimeoutMs;
        this.idleTimeoutSecs = idleTimeoutSecs;
        this.enableKeepalive = enableKeepalive;
        this.maxConnectAttempts = maxConnectAttempts;
        this.enableGso = enableGso;
        this.enableQlog = enableQlog;
        this.enableServerMigration = enableServerMigration;
    }
}
