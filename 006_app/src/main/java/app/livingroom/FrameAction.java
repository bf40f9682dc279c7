package app.livingroom;

import android.view.View;

/**
 * The section's add-frame control: does what the controller's add-frame button does.
 */
public final class FrameAction implements View.OnClickListener {
    public final StagingGroundSectionFactory factory;

    public FrameAction(StagingGroundSectionFactory factory) {
        this.factory = factory;
    }

    @Override
    public final void onClick(View view) {
        factory.controller.addFrameClickListener.onClick(view);
    }
}
