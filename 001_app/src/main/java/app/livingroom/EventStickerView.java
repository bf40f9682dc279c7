package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.facebook.events.story.ipc.EventsInspirationConfiguration;

/** The sticker of the event a story is made for; it is measured, laid out and drawn to a file. */
public final class EventStickerView extends FrameLayout {
    public EventsInspirationConfiguration eventsConfig;

    public EventStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final void setEventsConfig(EventsInspirationConfiguration eventsConfig) {
        this.eventsConfig = eventsConfig;
        invalidate();
    }
}
