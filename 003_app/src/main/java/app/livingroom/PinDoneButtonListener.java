package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The Done button of the PIN screen's title bar: submits the password page. */
public final class PinDoneButtonListener extends ViewClickHandler {
    public final PaymentPinFragment fragment;

    public PinDoneButtonListener(PaymentPinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View view, TitleBarButtonSpec spec) {
        PinInputFragment page = this.fragment.pinInputFragment;
        if (page != null) {
            page.submit();
        }
    }
}
