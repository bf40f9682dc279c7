package app.livingroom;

import android.view.View;

/** The accessories toggle shows the live formats when they are hidden and hides them when shown. */
public class AccessoryToggleClickListener implements View.OnClickListener {
    public final FacecastComposerView facecastComposerView;

    public AccessoryToggleClickListener(FacecastComposerView facecastComposerView) {
        this.facecastComposerView = facecastComposerView;
    }

    @Override
    public void onClick(View view) {
        LiveFormatController formats = this.facecastComposerView.liveFormatController;
        formats.setFormatsVisible(!formats.formatsShown);
    }
}
