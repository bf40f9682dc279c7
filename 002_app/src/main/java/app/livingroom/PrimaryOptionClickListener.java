package app.livingroom;

import android.view.View;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;

/**
 * The code screen's first option: enter a different contact point of the same kind.
 */
public final class PrimaryOptionClickListener implements View.OnClickListener {
    private final ConfCodeInputFragment fragment;

    public PrimaryOptionClickListener(ConfCodeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.moveToStep(this.fragment.getOppositeUpdateType());
    }
}
