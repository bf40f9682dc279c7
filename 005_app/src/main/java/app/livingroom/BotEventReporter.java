package app.livingroom;

import android.content.Context;

/**
 * The sensor scope of a bot-detection controller: each reported event is polled into its signals,
 * and its queue holds the signals recorded so far.
 */
public final class BotEventReporter extends SensorScope {
    public final EntryList queue = new EntryList();

    public BotEventReporter(Context context, SettingsProvider settings) {
        super(context, settings);
        this.queue.items = this.signals;
    }

    public final void report(Integer event, BotRiskLevel riskLevel, String payload, BotSamplingLevel samplingLevel) {
        poll(event, riskLevel, payload, samplingLevel);
    }
}
