package app.livingroom;

import android.view.View;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;

/**
 * The "not you?" link under the code: the host is asked to leave the flow, which offers to log
 * out.
 */
public final class ResendClickListener implements View.OnClickListener {
    private final ConfCodeInputFragment fragment;

    public ResendClickListener(ConfCodeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.fragment.bottomLinkListener != null) {
            this.fragment.bottomLinkListener.onCancelRequested();
        }
    }
}
