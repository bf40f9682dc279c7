/*
 * A click dismisses the owning plugin's dialog. Any dismiss listener set on that dialog then runs.
 */
package app.livingroom;

import android.view.View;

public final class CommercialBreakCloseClickListener implements View.OnClickListener {
    public final AdBreakContextStoryOverlayPlugin owner;

    public CommercialBreakCloseClickListener(AdBreakContextStoryOverlayPlugin owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.dialog.dismiss();
    }
}
