/*
 * Click listener that hides its inspiration panel through setVisible(false), whichever view was
 * clicked.
 */
package app.livingroom;

import android.view.View;

public final class VisibilityHideClickListener implements View.OnClickListener {
    public final InspirationPanel plugin;

    public VisibilityHideClickListener(InspirationPanel plugin) {
        this.plugin = plugin;
    }

    @Override
    public final void onClick(View view) {
        this.plugin.setVisible(false);
    }
}
