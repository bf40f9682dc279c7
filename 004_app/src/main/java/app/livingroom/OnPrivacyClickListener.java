package app.livingroom;

import android.view.View;

/** A tap on the feed row's privacy: the sheet's host shows the audience picker, while it is there. */
public final class OnPrivacyClickListener implements View.OnClickListener {
    public final ComposerRowState rowState;

    public OnPrivacyClickListener(ComposerRowState rowState) {
        this.rowState = rowState;
    }

    @Override
    public final void onClick(View view) {
        HostHolder holder = (HostHolder) this.rowState.holderRef.get();
        if (holder != null) {
            holder.onPrivacyClick();
        }
    }
}
