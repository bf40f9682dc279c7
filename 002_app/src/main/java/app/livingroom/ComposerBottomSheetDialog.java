/*
 * Dialog that hosts a comments presenter as full-width, wrap-height content on an opaque
 * background, and attaches a fresh dismiss listener each time it is shown.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

public final class ComposerBottomSheetDialog extends OrientationAwareDialog {
    public final CommentsPresenter contentView;

    public ComposerBottomSheetDialog(Context context) {
        super(context);
        this.contentView = new CommentsPresenter(context);
        // As a color int, -1 is opaque white; as layout params, -1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT.
        this.contentView.setBackgroundDrawable(new ColorDrawable(-1));
        setContentView(this.contentView, new ViewGroup.LayoutParams(-1, -2));
    }

    @Override
    public final void show() {
        super.show();
        // Set after super.show(), so each show replaces the previous listener with a new one bound
        // to this dialog.
        setOnDismissListener(new BottomSheetDismissListener(this));
    }
}
