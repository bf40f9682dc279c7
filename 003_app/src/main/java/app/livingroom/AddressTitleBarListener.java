/*
 * Unlike the Continue button, this handler neither writes the flow data nor calls saveAddress; it
 * only logs and advances.
 */
package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The address step's title bar button skips the step: nothing typed is saved. */
public final class AddressTitleBarListener extends ViewClickHandler {
    public final PageCreationAddressFragment fragment;

    public AddressTitleBarListener(PageCreationAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        PageCreationData data = this.fragment.pageCreationData;
        // The skip event needs the flow type, entry point and page id from the data. Without data,
        // no event is logged, but the step still advances.
        if (data != null) {
            this.fragment.analyticsLogger.log(PageLogger.createEvent("pages_creation_skip", "add_address", data.flowType, data.entryPoint, "success", data.pageId));
        }
        PageCreationAddressFragment.advanceToNextStep(this.fragment);
    }
}
