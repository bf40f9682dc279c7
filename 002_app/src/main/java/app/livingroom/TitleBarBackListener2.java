package app.livingroom;

import android.app.Activity;
import android.view.View;

import com.facebook.pages.app.booking.create.CreatePersonalEventFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The personal event form's title bar button: leaves the form as the Back key does.
 */
public final class TitleBarBackListener2 extends ViewClickHandler {
    public final CreatePersonalEventFragment fragment;

    public TitleBarBackListener2(CreatePersonalEventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        Activity host = this.fragment.getActivity();
        if (host != null) {
            host.onBackPressed();
        }
    }
}
