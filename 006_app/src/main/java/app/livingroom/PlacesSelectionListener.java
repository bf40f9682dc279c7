package app.livingroom;

import android.view.View;

/**
 * The composer's post button: hands the post over and closes the composer as posted.
 */
public final class PlacesSelectionListener implements View.OnClickListener {
    public final BizComposerFragment fragment;

    public PlacesSelectionListener(BizComposerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BizComposerFragment.finishWithResult(this.fragment, true);
    }
}
