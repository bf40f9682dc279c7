/*
 * Dialog that takes its mode and an optional header view from a ShareMenuAnchor, loads its layout,
 * and places the header inside the layout's ViewFlipper with a top margin.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

public class ThreadPickerDialog extends OrientationAwareDialog {
    public final DialogDismissHandler dismissListener;
    public ViewFlipper flipper;
    public View headerView;
    public final ViewCallback loadingCallback;
    public Integer sourceType;

    public ThreadPickerDialog(ShareMenuAnchor anchor) {
        // Tap-to-dismiss is turned off here, and the dim is lighter than the 0.7 used by the
        // controller's dialog.
        super(anchor.context, false);
        this.dismissListener = new ThreadPickerDialogListener(this);
        this.loadingCallback = new ThreadPickerDialogLoadingCallback(this);
        this.sourceType = anchor.mode;
        this.headerView = anchor.anchorView;
        ((OrientationAwareDialog) this).dismissOnTap = false;
        ((OrientationAwareDialog) this).setContentView(2132214221);
        ((OrientationAwareDialog) this).setAnimation(DialogAnimation.DEFAULT);
        ((OrientationAwareDialog) this).setDimAmount(0.4f);
        // Looked up only after the layout is set, since findViewById searches the content view.
        this.flipper = (ViewFlipper) findViewById(2131297865);
        View view = this.headerView;
        // Without an anchor view, the flipper gets no header child.
        if (view != null) {
            // The 40 dp top margin becomes e.g. 80 px at
            // density 2.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, DensityUtil.dpToPx(getContext(), 40.0f), 0, 0);
            view.setLayoutParams(params);
            this.flipper.addView(view);
        }
    }

    /** Asks the sheet to close; a sheet no longer showing ignores the request. */
    public void requestDismiss() {
        if (isShowing()) {
            dismiss();
        }
    }

    /** Closes the sheet for the given reason. */
    public void dismissWithReason(DialogDismissReason reason) {
        dismiss();
    }
}
