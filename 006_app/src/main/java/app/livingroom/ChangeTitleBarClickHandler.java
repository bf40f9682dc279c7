package app.livingroom;

import android.view.View;

import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.PPSSStepFinishIntent;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The change photo screen's title bar button: goes on with the photo the flow has. */
public final class ChangeTitleBarClickHandler extends ViewClickHandler {
    public final ChangeProfilePhotoFragment fragment;

    public ChangeTitleBarClickHandler(ChangeProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        this.fragment.navigate(new PPSSStepFinishIntent(2));
    }
}
