/*
 * Gathers a context, the channel time and duration formatters, a date picker helper and a last
 * update timestamp into final fields set once in the constructor. It holds no logic of its own.
 */
package app.livingroom;

import android.content.Context;

public class ChannelHeaderController {
    public final Context context;
    public final ChannelTimeFormatter timeFormatter;
    public final ChannelDurationFormatter durationFormatter;
    public final DatePickerUtil datePickerUtil;
    /**
     * The value is kept exactly as passed. Nothing here checks its range, so zero or negative
     * values remain as given.
     */
    public final long lastUpdateTime;

    public ChannelHeaderController(Context context, ChannelTimeFormatter timeFormatter, ChannelDurationFormatter durationFormatter, DatePickerUtil datePickerUtil, long lastUpdateTime) {
        this.context = context;
        this.timeFormatter = timeFormatter;
        this.durationFormatter = durationFormatter;
        this.datePickerUtil = datePickerUtil;
        this.lastUpdateTime = lastUpdateTime;
    }
}
