/*
 * Wraps a BaseDialog that shows a Litho component above a confirm button. All the setup happens in
 * the constructor. It sets the dialog's content layout and wires cancel, dismiss, show and
 * confirm-click listeners that each point back to this object. It then mounts the component in a
 * LithoView inside the layout's container. The controller reference is how the listeners reach the
 * NUX controller.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import android.view.WindowManager;
import com.facebook.litho.LithoView;

import com.facebook.litho.Component;

public final class NuxDialog {
    public final BaseDialog dialog;
    private final DialogInterface.OnCancelListener mCancelListener;
    private final Component mComponent;
    private final ColorableButton mButton;
    public NuxControllerRef mController;
    private final View.OnClickListener mConfirmClickListener;
    private final LithoView mLithoView;
    private final DialogInterface.OnDismissListener mDismissListener;
    private final DialogInterface.OnShowListener mShowListener;

    public NuxDialog(Context context, Component component, NuxControllerRef controller, String buttonText, boolean fullscreen) {
        // The listeners are created first so that each can hold this object; they read dialog and
        // mController only when invoked, after construction has finished.
        this.mConfirmClickListener = new NuxConfirmClickListener(this);
        this.mCancelListener = new NuxCancelListener(this);
        this.mDismissListener = new NuxDialogDismissListener(this);
        this.mShowListener = new NuxDialogShowListener(this);
        this.mComponent = component;
        this.mController = controller;
        this.dialog = new BaseDialog(context);
        this.dialog.setContentView(2132279803);
        this.dialog.setDismissible(true);
        this.dialog.setOnCancelListener(this.mCancelListener);
        this.dialog.setOnDismissListener(this.mDismissListener);
        this.dialog.setOnShowListener(this.mShowListener);
        // Fullscreen sets the window's fullscreen flag, which hides the status bar while the
        // dialog is up.
        if (fullscreen) {
            this.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The container and the button are looked up in the content layout, so both must exist
        // there or the calls on them below fail.
        LiveIndicatorView container = (LiveIndicatorView) this.dialog.findViewById(2131297650);
        this.mLithoView = new LithoView(context);
        this.mLithoView.setComponent(this.mComponent);
        // The component fills the container.
        container.addView(this.mLithoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.mButton = (ColorableButton) this.dialog.findViewById(2131300744);
        // The button shows the text chosen by the controller, and clicking it runs the confirm
        // listener.
        this.mButton.setText(buttonText);
        this.mButton.setOnClickListener(this.mConfirmClickListener);
    }
}
