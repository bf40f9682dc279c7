package app.livingroom;

import android.content.Context;
import android.widget.Toast;

/** Accepts a time for a scheduled post only when it is still ahead; otherwise it tells the user why. */
public final class ScheduleTimeValidator {
    public final Clock clock;

    public ScheduleTimeValidator(Clock clock) {
        this.clock = clock;
    }

    public final boolean isValidTime(long timeInMillis, Context context) {
        if (timeInMillis > this.clock.now()) {
            return true;
        }
        Toast.makeText(context, R.string.schedule_post_time_in_past, Toast.LENGTH_SHORT).show();
        return false;
    }
}
