/*
 * Dismisses, on any click, the dialog held in the props of the factory it was built with, ignoring
 * the clicked view.
 */
package app.livingroom;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * The factory whose props supply the dialog; read on each click, not at construction.
     */
    public final MemberRequestsToolsSectionFactory factory;

    public DismissClickListener(MemberRequestsToolsSectionFactory memberRequestsToolsSectionFactory) {
        this.factory = memberRequestsToolsSectionFactory;
    }

    @Override
    public final void onClick(View view) {
        this.factory.props.dialog.dismiss();
    }
}
