/*
 * On click, shows a confirmation dialog whose title, message and two buttons come from string
 * resources. The positive button gets a PageWebsiteSaveClickListener tied to this listener and the
 * clicked view. The negative button gets a NoOpDialogClickListener.
 */
package app.livingroom;

import android.view.View;

public final class PageWebsiteEditClickListener implements View.OnClickListener {
    public final WebsiteUrlComponent controller;

    public PageWebsiteEditClickListener(WebsiteUrlComponent websiteUrlComponent) {
        this.controller = websiteUrlComponent;
    }

    @Override
    public final void onClick(View view) {
        AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder3(view.getContext());
        alertDialogBuilder3.setTitle(2131821345);
        alertDialogBuilder3.setMessage(2131821344);
        alertDialogBuilder3.setPositiveButton(2131821333, new PageWebsiteSaveClickListener(this, view));
        alertDialogBuilder3.setNegativeButton(2131821050, new NoOpDialogClickListener());
        alertDialogBuilder3.show();
    }
}
