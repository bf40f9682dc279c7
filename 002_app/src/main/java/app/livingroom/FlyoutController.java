package app.livingroom;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/** The comment flyout's holder of its content: the container the flyout's fragments go into. */
public final class FlyoutController {
    public ViewGroup container;
    /** The comment composer's text field and the composer it belongs to, once the flyout shows one. */
    public ComposerEditTextHolder composerEditTextHolder;
    public ComposerHolder composerHolder;

    public FlyoutController(ViewGroup container) {
        this.container = container;
    }

    /** The fragment manager of the activity that shows the flyout, or null when there is none. */
    public static FragmentManager getFlyoutFragmentManager(FlyoutController flyoutController) {
        Context context = flyoutController.container.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return ((FragmentActivity) context).getSupportFragmentManager();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
