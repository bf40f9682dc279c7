package app.livingroom;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The title bar's done button: the modal hands its attachments back and closes. */
public final class ToolbarButtonHandler extends ViewClickHandler {
    public final ModalUnderwoodFragment fragment;

    public ToolbarButtonHandler(ModalUnderwoodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onViewClick(View view, TitleBarButtonSpec spec) {
        fragment.finishWithResult();
    }
}
