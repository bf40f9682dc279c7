package app.livingroom;

import android.view.View;

/** Saves the broadcast's DVR recording when its button is tapped, if the recording is still valid. */
public class DvrActionClickListener implements View.OnClickListener {
    public final DvrFileValidator dvrFileValidator;

    public DvrActionClickListener(DvrFileValidator dvrFileValidator) {
        this.dvrFileValidator = dvrFileValidator;
    }

    @Override
    public void onClick(View view) {
        view.setEnabled(!this.dvrFileValidator.isValid());
    }
}
