/*
 * Mutable fields of countdown timer params; the copy constructor fills every field from existing
 * params and marks the start time as set, while the empty constructor leaves startTimeMsSet false.
 */
package app.livingroom;

import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;

public final class CountdownParamsBuilder {
    public long startTimeMs;
    public boolean startTimeMsSet;
    public long durationMs;
    public String placeholder;
    public String timerFormat;
    public boolean visible;
    public boolean autoStart;

    public CountdownParamsBuilder() {
    }

    public CountdownParamsBuilder(PaymentsCountdownTimerParams params) {
        this.startTimeMs = params.startTimeMs;
        this.startTimeMsSet = true;
        this.durationMs = params.durationMs;
        this.placeholder = params.placeholder;
        this.timerFormat = params.timerFormat;
        // The params' enabled flag is carried over as visible.
        this.visible = params.enabled;
        this.autoStart = params.autoStart;
    }
}
