/*
 * Click handler on a progress row. Each tap asks the MemberLoader to load the stored target and
 * passes a new MemberLoadCallback that toggles this same row's retry button and progress bar.
 */
package app.livingroom;

import android.view.View;

public final class MemberRowRetryListener implements View.OnClickListener {
    public final ProgressRowView row;
    public final MemberLoader loader;
    public final MemberActionTarget item;

    public MemberRowRetryListener(ProgressRowView progressRowView, MemberLoader loader2, MemberActionTarget item2) {
        this.row = progressRowView;
        this.loader = loader2;
        this.item = item2;
    }

    @Override
    public final void onClick(View v) {
        this.loader.load(this.item, new MemberLoadCallback(this));
    }
}
