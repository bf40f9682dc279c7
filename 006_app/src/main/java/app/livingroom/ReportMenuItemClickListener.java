/*
 * Menu item handler that asks for confirmation before the page mutation runs. It passes the same
 * state holder on to the confirm listener.
 */
package app.livingroom;

import android.view.MenuItem;

public final class ReportMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final PageStateHolder pageStateHolder;

    public ReportMenuItemClickListener(PageStateHolder pageStateHolder) {
        this.pageStateHolder = pageStateHolder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PageFragmentState pageFragmentState = this.pageStateHolder.state;
        // Without page data and a page node, no dialog appears, yet the click is still reported as
        // handled.
        if (pageFragmentState.pageData != null && pageFragmentState.pageData.pageNode != null) {
            AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder2(pageFragmentState.getContext());
            alertDialogBuilder2.setTitle(2131823538);
            alertDialogBuilder2.setMessage(2131823539);
            alertDialogBuilder2.setPositiveButton(2131823540, new DeleteConfirmClickListener2(this.pageStateHolder));
            // The negative button only dismisses the dialog; no mutation runs.
            alertDialogBuilder2.setNegativeButton(android.R.string.no, new DismissDialogClickListener());
            alertDialogBuilder2.show();
        }
        return true;
    }
}
