package app.livingroom;

import android.view.View;

import com.google.common.base.Preconditions;

/** A tap on the share sheet's feed row: the post goes to the feed, not to a page. */
public final class OnRowClickListener implements View.OnClickListener {
    public final ComposerRowState rowState;

    public OnRowClickListener(ComposerRowState rowState) {
        this.rowState = rowState;
    }

    @Override
    public final void onClick(View view) {
        Object host = this.rowState.hostRef.get();
        Preconditions.checkNotNull(host);
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) host).getControllerRegistry().get(ComposerRowState.MODEL_EDITOR);
        editor.setPageTargetData(null);
        editor.notifyDataChanged();
    }
}
