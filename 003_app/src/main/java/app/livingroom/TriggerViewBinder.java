package app.livingroom;

import android.view.View;

/** Binds a view that, once shown, fires a promotion trigger, and names that trigger. */
public interface TriggerViewBinder {
    void bindView(View view);

    String getTriggerId();
}
