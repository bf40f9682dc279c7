package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/** A tap on the "see more" of the album header's shortened description expands it. */
public final class ExpandMessageClickListener implements View.OnClickListener {
    public final ComponentContext context;

    public ExpandMessageClickListener(ComponentContext context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        if (this.context.mComponentScope != null) {
            this.context.A0F(new StateUpdate(0, Boolean.TRUE), "updateState:AlbumHeaderComponent.updateIsMessageExpanded");
        }
    }
}
