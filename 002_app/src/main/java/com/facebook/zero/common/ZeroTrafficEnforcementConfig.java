package com.facebook.zero.common;

/**
 * The carrier's traffic enforcement settings for one zero-rating token: whether torque enforcement
 * is on and the share of requests let through.
 */
public final class ZeroTrafficEnforcementConfig {
    public final boolean mTorqueEnabled;
    public final double mPassRate;

    public ZeroTrafficEnforcementConfig(boolean torqueEnabled, double passRate) {
        this.mTorqueEnabled = torqueEnabled;
        this.mPassRate = passRate;
    }
}
