package com.facebook.zero.common.zerobalance;

/**
 * The zero balance settings in force. mZbTimedFreeFBInterval is the length of a timed free
 * period, in seconds.
 */
public final class ZeroBalanceConfigs {
    public long mZbTimedFreeFBInterval;
}
