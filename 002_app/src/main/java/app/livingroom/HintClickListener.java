package app.livingroom;

import android.view.View;

/** A tap on the status hint puts the focus in the status text. */
public final class HintClickListener implements View.OnClickListener {
    private final FacecastComposerView view;

    public HintClickListener(FacecastComposerView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        this.view.requestStatusFocus();
    }
}
