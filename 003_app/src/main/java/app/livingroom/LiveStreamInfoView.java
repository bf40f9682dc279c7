/*
 * A vertical two-line view, with the name above the description, built in code from two plain
 * TextViews; setGameInformation replaces both texts together.
 */
package app.livingroom;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shows the name and description of the game a live stream streams. */
public final class LiveStreamInfoView extends LinearLayout {
    private final TextView nameView;
    private final TextView descriptionView;

    public LiveStreamInfoView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.nameView = new TextView(context);
        this.descriptionView = new TextView(context);
        // The order of these adds sets the layout order: the name first, the description below it.
        addView(this.nameView);
        addView(this.descriptionView);
    }

    public final void setGameInformation(String name, String description) {
        this.nameView.setText(name);
        this.descriptionView.setText(description);
    }
}
