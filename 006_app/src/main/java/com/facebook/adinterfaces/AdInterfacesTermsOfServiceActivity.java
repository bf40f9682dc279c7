/*
 * Shows a terms-of-service screen: onActivityCreate inflates the layout, titles the title bar and
 * gives its back button a TermsOfServiceBackListener, which returns to the default back handling
 * through invokeSuperOnBackPressed and the private superOnBackPressed.
 */
package com.facebook.adinterfaces;

import app.livingroom.ColorableButton;
import app.livingroom.TermsOfServiceBackListener;
import app.livingroom.TitleBarView;

import android.os.Bundle;
import android.text.Html;

import com.facebook.base.activity.FbFragmentActivity;

public final class AdInterfacesTermsOfServiceActivity extends FbFragmentActivity {

    // Lets the back listener reach the inherited onBackPressed.
    public static void invokeSuperOnBackPressed(AdInterfacesTermsOfServiceActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132213901);

        TitleBarView titleBarView = (TitleBarView) getViewById(2131296524);
        // Each view is looked up by id and set only when found, so a layout without it is left as
        // is.
        if (titleBarView != null) {
            titleBarView.setTitle(2131821393);
            titleBarView.setBackButtonListener(new TermsOfServiceBackListener(this));
        }
        ColorableButton colorableButton = (ColorableButton)findViewById(2131296525);
        if(colorableButton != null) {
            // The string is parsed as HTML so its markup shows as styled text on the button.
            colorableButton.setText(Html.fromHtml(getString(2131821392)));
        }
    }

    /**
     * A static method cannot call super, so this private instance method does it for the static
     * one.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
