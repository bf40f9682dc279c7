package app.livingroom;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.litho.LithoView;

import java.util.HashMap;
import java.util.Map;

/** Holds the composer's LithoViews one above the other, with the state kept for each. */
public final class ComposerContainerLayout extends LinearLayout {
    public final Map<LithoView, LithoViewState> views = new HashMap<>();

    public ComposerContainerLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
