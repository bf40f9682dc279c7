package app.livingroom;

import android.view.View;

/** Opens the comment drawer when it is closed and closes it when it is open. */
public class ClickListener implements View.OnClickListener {
    public final FacecastInteractionController facecastInteractionController;

    public ClickListener(FacecastInteractionController facecastInteractionController) {
        this.facecastInteractionController = facecastInteractionController;
    }

    @Override
    public void onClick(View view) {
        this.facecastInteractionController.setPageVisible(!this.facecastInteractionController.isDrawerOpen);
    }
}
