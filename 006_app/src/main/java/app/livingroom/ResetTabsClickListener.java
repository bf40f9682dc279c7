/*
 * Asks for confirmation before resetting the tab order. The dialog's positive button runs
 * UseDefaultTabOrderListener, and its negative button only dismisses. Nothing changes until the
 * positive button is tapped.
 */
package app.livingroom;

import android.view.View;

public final class ResetTabsClickListener implements View.OnClickListener
{
    public final EditTabsFragment fragment;
    
    public ResetTabsClickListener(final EditTabsFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        final EditTabsFragment fragment = this.fragment;
        final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(fragment.context);
        alertDialogBuilder.setTitle(2131823759);
        alertDialogBuilder.setPositiveButton(2131823760, new UseDefaultTabOrderListener(fragment));
        alertDialogBuilder.setNegativeButton(2131823564, new DismissDialogListener());
        alertDialogBuilder.create().show();
    }
}
