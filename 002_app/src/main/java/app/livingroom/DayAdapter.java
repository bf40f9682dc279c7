/*
 * Backs a RecyclerView with a fixed number of day pages. Each page is a horizontally centred
 * TextView showing its day's full date in the device locale and in the utilities' time zone. A
 * page's day is reached from its position, counted from a week-start origin worked out at bind
 * time, and the page whose day equals selectedDate is marked selected. updatePosition records the
 * current page and asks for only the pages that changed to be rebound.
 */
package app.livingroom;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * One page per day of the scrollable day view. Position 0 is the start of the week that holds the
 * epoch, as CalendarUtils counts day positions.
 */
public final class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayHolder> {
    // About two centuries of days, enough for any date the calendar reaches.
    private static final int DAY_COUNT = 73000;

    private final Context context;
    private final CalendarUtils calendarUtils;
    private final Locale locale;
    /**
     * Begins as today's date in this locale with the time cleared, so isSameDay compares days
     * only.
     */
    public Calendar selectedDate;
    /**
     * -1 means no page is current yet. updatePosition's range checks skip it, so the first call
     * rebinds only the new page.
     */
    public int currentPosition = -1;

    public DayAdapter(Context context, CalendarUtils calendarUtils) {
        this.context = context;
        this.calendarUtils = calendarUtils;
        this.locale = context.getResources().getConfiguration().locale;
        this.selectedDate = calendarUtils.getCalendar(this.locale);
        CalendarUtils.clearTime(this.selectedDate);
    }

    /**
     * Marks the page at the position as the current one; only the old and new pages are rebound.
     */
    public final void updatePosition(int position) {
        int previous = this.currentPosition;
        // Setting the same position twice makes no change and triggers no rebind.
        if (previous == position) {
            return;
        }
        this.currentPosition = position;
        // Positions outside 0 to DAY_COUNT-1, including the starting -1, are never passed to
        // notifyItemChanged.
        if (previous >= 0 && previous < DAY_COUNT) {
            notifyItemChanged(previous);
        }
        if (position >= 0 && position < DAY_COUNT) {
            notifyItemChanged(position);
        }
    }

    @Override
    public final DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView dayView = new TextView(this.context);
        // While the parent has no width yet (0 before layout), the page falls back to
        // MATCH_PARENT.
        dayView.setLayoutParams(new ViewGroup.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        dayView.setGravity(Gravity.CENTER_HORIZONTAL);
        return new DayHolder(dayView);
    }

    @Override
    public final void onBindViewHolder(DayHolder holder, int position) {
        // The origin is worked out again on every bind: the epoch instant, moved to the start of
        // its week, with the time cleared.
        Calendar origin = this.calendarUtils.getCalendar(this.locale);
        origin.setTimeInMillis(0L);
        origin = this.calendarUtils.getWeekStart(origin, this.locale);
        CalendarUtils.clearTime(origin);
        // The page's day comes from the origin and the position, so position 0 shows the origin
        // day itself.
        Calendar day = this.calendarUtils.withHour(origin, position, this.locale);
        DateFormat format = DateFormat.getDateInstance(DateFormat.FULL, this.locale);
        format.setTimeZone(this.calendarUtils.timeZone);
        holder.label.setText(format.format(day.getTime()));
        // Only the page whose day matches selectedDate shows as selected; currentPosition plays no
        // part here.
        holder.label.setSelected(CalendarUtils.isSameDay(day, this.selectedDate));
    }

    @Override
    public final int getItemCount() {
        return DAY_COUNT;
    }

    public static final class DayHolder extends RecyclerView.ViewHolder {
        public final TextView label;

        public DayHolder(TextView label) {
            super(label);
            this.label = label;
        }
    }
}
