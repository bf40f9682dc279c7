package app.livingroom;

import android.view.View;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;

/**
 * The code screen's second option: confirm with the other kind of contact point instead.
 */
public final class SecondaryOptionClickListener implements View.OnClickListener {
    private final ConfCodeInputFragment fragment;

    public SecondaryOptionClickListener(ConfCodeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.moveToStep(this.fragment.getUpdateType());
    }
}
