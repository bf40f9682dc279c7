/*
 * Holds the title bar controller found in A18 and gives subclasses one helper for setting a single
 * title-bar button.
 */
package com.facebook.wem.ui;

import app.livingroom.TitleBarButtonSpecBuilder;
import app.livingroom.ViewClickHandler;
import app.livingroom.TitleBarController;

import androidx.fragment.app.Fragment;

import com.facebook.base.fragment.AbstractNavigableFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public abstract class BasePPSSFragment extends AbstractNavigableFragment {
    public TitleBarController titleBarController;

    /**
     * Does nothing while titleBarController is null. Otherwise i is a string resource used as the
     * button title, z sets whether the button is enabled, and the handler receives toolbar button
     * clicks.
     */
    public final void addTitleBarButton(int i, ViewClickHandler viewClickHandler, boolean z) {
        TitleBarController titleBarController = this.titleBarController;
        if (titleBarController != null) {
            String title = ((Fragment) this).getString(i);
            TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.builder();
            builder.title = title;
            builder.enabled = z;
            titleBarController.setButtonSpec(builder.build());
            this.titleBarController.setOnToolbarButtonListener(viewClickHandler);
        }
    }

    @Override
    public void A18() {
        super.A18();
        // Subclasses call super.A18 first, so this lookup has run before they use
        // addTitleBarButton.
        this.titleBarController = (TitleBarController) queryInterface(TitleBarController.class);
    }
}
