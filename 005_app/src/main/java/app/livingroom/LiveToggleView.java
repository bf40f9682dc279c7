package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A player plugin showing the button that takes a live video back to its live edge. */
public class LiveToggleView extends RichVideoPlayerPlugin {
    public final View toggleView;

    public LiveToggleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.toggleView = new View(context);
        addView(this.toggleView);
    }

    @Override
    public String getLogContextTag() {
        return "LiveToggleView";
    }
}
