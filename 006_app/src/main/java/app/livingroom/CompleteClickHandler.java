package app.livingroom;

import android.view.View;

import com.facebook.wem.ui.AddDesignFragment;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The add design screen's title bar button: ends the step with the overlay chosen. */
public final class CompleteClickHandler extends ViewClickHandler {
    public final AddDesignFragment fragment;

    public CompleteClickHandler(AddDesignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        AddDesignFragment.completeFlow(this.fragment);
    }
}
