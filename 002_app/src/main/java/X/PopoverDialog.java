package X;

import android.app.Dialog;

import com.facebook.widget.popover.PopoverFragment;

/**
 * The dialog a popover fragment shows in: back goes to the fragment first, and closes the dialog
 * only when the fragment leaves it unhandled.
 */
public final class PopoverDialog extends Dialog {
    private final PopoverFragment fragment;

    public PopoverDialog(PopoverFragment fragment) {
        super(fragment.getContext(), fragment.getTheme());
        this.fragment = fragment;
    }

    @Override
    public void onBackPressed() {
        if (!this.fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
