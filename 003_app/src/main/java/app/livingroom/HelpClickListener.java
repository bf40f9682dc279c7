/*
 * Click handler that builds and shows a new cancelable alert dialog on each click, with title,
 * message and buttons taken from string resources. The positive button hands off to
 * HelpDialogListener with the owner, and the negative button only dismisses.
 */
package app.livingroom;

import android.view.View;

public final class HelpClickListener implements android.view.View.OnClickListener {
    public final HelpOwner owner;

    public HelpClickListener(HelpOwner helpOwner) {
        owner = helpOwner;
    }

    @Override
    public final void onClick(View view) {
        AlertDialogBuilder2 alertDialogBuilder2 = new AlertDialogBuilder3(view.getContext());
        alertDialogBuilder2.setTitle(2131821049);
        alertDialogBuilder2.setMessage(2131821048);
        alertDialogBuilder2.setCancelable(true);
        alertDialogBuilder2.setPositiveButton(2131821045, new HelpDialogListener(owner));
        alertDialogBuilder2.setNegativeButton(2131821208, new DismissDialogListener());
        alertDialogBuilder2.create().show();
    }
}
