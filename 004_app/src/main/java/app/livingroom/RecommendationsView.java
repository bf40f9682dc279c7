package app.livingroom;

import android.content.Context;
import android.widget.LinearLayout;

/** The recommendations preview of the composer: the recommended items, one under the other. */
public final class RecommendationsView extends LinearLayout {
    public RecommendationsView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
