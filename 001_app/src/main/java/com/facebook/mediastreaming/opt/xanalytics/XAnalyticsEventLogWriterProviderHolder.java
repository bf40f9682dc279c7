// Stand-in for the native event log writer provider: the native streaming library is not here, so
// the holder only keeps the analytics holder the client's events would be written through.
package com.facebook.mediastreaming.opt.xanalytics;

import com.facebook.xanalytics.XAnalyticsHolder;

/**
 * Gives a streaming client the app's analytics holder to write its event logs through.
 */
public final class XAnalyticsEventLogWriterProviderHolder {
    public final XAnalyticsHolder xAnalyticsHolder;

    public XAnalyticsEventLogWriterProviderHolder(XAnalyticsHolder xAnalyticsHolder) {
        this.xAnalyticsHolder = xAnalyticsHolder;
    }
}
