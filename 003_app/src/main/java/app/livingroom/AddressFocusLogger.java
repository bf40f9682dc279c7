package app.livingroom;

import android.view.View;

/** Logs a click on the address field when it takes the focus; the click itself opens the type-ahead. */
public final class AddressFocusLogger implements View.OnFocusChangeListener {
    public final PageCreationAddressFragment fragment;

    public AddressFocusLogger(PageCreationAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        PageCreationData data = this.fragment.pageCreationData;
        if (hasFocus && data != null) {
            this.fragment.analyticsLogger.log(PageLogger.createEvent("pages_creation_click", "add_address", data.flowType, data.entryPoint, "success", data.pageId));
        }
    }
}
