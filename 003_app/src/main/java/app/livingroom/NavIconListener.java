package app.livingroom;

import android.view.View;

/**
 * Passes a click on the contact info title bar's navigation icon to the controller's callback.
 */
public final class NavIconListener implements View.OnClickListener {
    public final ContactInfoTitleBarController controller;

    public NavIconListener(ContactInfoTitleBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        this.controller.callback.onNavigationClicked();
    }
}
