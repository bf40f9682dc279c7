package app.livingroom;

import android.view.View;

public interface ReactionsFooterHost extends FooterHost {
    View getReactionsDockAnchor();

    void setFooterAlpha(float f);

    /**
     * Takes View visibility constants. FooterVisibilityRunnable passes VISIBLE.
     */
    void setFooterVisibility(int i);
}
