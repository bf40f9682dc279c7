package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * Passes a click on the contact info toolbar's button to the controller's callback.
 */
public final class ContactInfoToolbarButtonListener extends ViewClickHandler {
    public final ContactInfoTitleBarController controller;

    public ContactInfoToolbarButtonListener(ContactInfoTitleBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onViewClick(View view, TitleBarButtonSpec spec) {
        this.controller.callback.onToolbarButtonClicked();
    }
}
