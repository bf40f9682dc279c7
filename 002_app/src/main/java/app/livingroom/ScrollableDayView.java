/*
 * Vertically scrolling day view that holds a horizontal, snapping list of days driven by
 * DayAdapter. The adapter's selectedDate holds the selected date: setSelectedDate writes it and
 * posts a jump to that day, and ScrollStateListener7 reads the list position after a swipe and
 * reports a new date through selectedDateListener. getCurrentTimeLineY turns targetScrollHour into
 * a vertical offset, which ScrollToCurrentTimeRunnable scrolls to.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Locale;
import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollableDayView extends NestedScrollView {
    /**
     * Hour of day to scroll to, or -1 for the current hour; the field starts at 0, meaning
     * midnight, until it is set.
     */
    public int targetScrollHour;
    public GestureDetector gestureDetector;
    public SelectedDateChangedListener selectedDateListener;
    private BaseRecyclerView recyclerView;

    public CalendarUtils calendarUtils;
    public DayAdapter adapter;
    public LinearLayoutManager layoutManager;
    public Locale locale;

    private void init(Context context) {
        this.calendarUtils = CalendarUtils.create(ServiceLocator.get(this.getContext()));
        // Locale from the resources configuration, used for all calendar and day-position work.
        this.locale = this.getResources().getConfiguration().locale;
        ScrollableDayView.inflate(context, 2132215798, this);
        this.recyclerView = (BaseRecyclerView) this.findViewById(2131298054);
        this.adapter = new DayAdapter(context, this.calendarUtils);
        RecyclerView dayList = this.recyclerView;
        this.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so days run left to right
        // in position order.
        dayList.setLayoutManager(new LinearLayoutManager(0, false));
        ((RecyclerView) this.recyclerView).setAdapter(this.adapter);
        new PagingSnapHelper().attachToRecyclerView(this.recyclerView);
        RecyclerView scrollList = this.recyclerView;
        // The same manager set above, kept to read the first visible position and to jump to
        // positions.
        this.layoutManager = (LinearLayoutManager) scrollList.mLayout;
        // The scroll listener, gesture detector and touch listener read calendarUtils, adapter and
        // layoutManager, so they are attached only after those exist.
        scrollList.addOnScrollListener(new ScrollStateListener7(this));
        Context gestureContext = this.getContext();
        GestureDetector.SimpleOnGestureListener onGestureListener = new ScrollGestureListener(this);
        this.gestureDetector = new GestureDetector(gestureContext, onGestureListener);
        this.setOnTouchListener(new ScrollTouchListener(this));
    }

    // Vertical scroll offset for the target hour (or the current hour when none is set), kept three hours' height above it.
    public static int getCurrentTimeLineY(ScrollableDayView dayView) {
        Calendar now = dayView.calendarUtils.getCalendar(dayView.locale);
        Resources resources = dayView.getResources();
        int hour = dayView.targetScrollHour;
        // -1 means the current hour; for example, at 09:40 with -1 the target is 9.
        int targetHour = hour == -1 ? now.get(11) : hour;
        float topOffset = resources.getDimension(2132082891);
        float minuteHeight = resources.getDimension(2132082848);
        float minimumOffset = 180.0F * minuteHeight;
        // Each hour spans 60 minute heights; with a 2-pixel minute height and no top offset, hour
        // 9 gives 1080 − 360 = 720 pixels.
        float offset = targetHour * (minuteHeight * 60.0F) + topOffset - minimumOffset;
        // Early hours clamp to the top: hour 2 gives −110, which becomes 0.
        return (int) (offset <= 0.0F ? 0.0F : offset);
    }

    public Calendar getSelectedDate() {
        // Returns the adapter's Calendar itself, so changing it changes the adapter's selection.
        return this.adapter.selectedDate;
    }

    public void setOnSelectedDateChangedListener(SelectedDateChangedListener listener) {
        this.selectedDateListener = listener;
    }

    public void setSelectedDate(Calendar selectedDate) {
        this.adapter.selectedDate = selectedDate;
        // The adapter updates at once; the jump is posted so it runs after pending layout.
        this.recyclerView.post(new ScrollToDateRunnable(this, selectedDate));
    }

    public void setTargetScrollHour(int targetScrollHour) {
        this.targetScrollHour = targetScrollHour;
    }

    public ScrollableDayView(Context anyContext) {
        super(anyContext);
        this.init(anyContext);
    }

    public ScrollableDayView(Context context, AttributeSet attr) {
        super(context, attr);
        this.init(context);
    }

    public ScrollableDayView(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        this.init(context);
    }
}
