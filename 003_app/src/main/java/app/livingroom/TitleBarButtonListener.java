package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The title bar's primary button on a React Native screen: tells the screen's script it was pressed. */
public final class TitleBarButtonListener extends ViewClickHandler {
    public final ReactNativeFragment fragment;

    public TitleBarButtonListener(ReactNativeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        this.fragment.emitEvent("titleBarPrimaryButtonPressed");
    }
}
