package app.livingroom;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Helpers of the page call-to-action screens (16478): the page being edited, moving from one CTA
 * step's fragment to the next, and the result handed back to the screen that opened them.
 */
public final class CtaViewHelper {
    public static final String EXTRA_TOAST_MESSAGE = "extra_toast_message";

    /** Slots: 0 Context (41360), 1 main Handler (33956), 3 FunnelLogger (49375). */
    public final ScopeSnapshot injector;
    public String pageId;

    public CtaViewHelper(InjectorLike injector) {
        this.injector = new ScopeSnapshot(4, injector);
    }

    public static CtaViewHelper getInstance(InjectorLike injector) {
        return new CtaViewHelper(injector);
    }

    public static CtaViewHelper get(InjectorLike injector) {
        return getInstance(injector);
    }

    public final void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /** Shows next in place of current, in current's container; back returns to current. */
    public static void showFragment(FragmentManager fragmentManager, Fragment current, Fragment next, String tag) {
        fragmentManager.beginTransaction()
                .hide(current)
                .add(current.getId(), next, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** The result intent of a finished CTA flow; the caller toasts its message. */
    public static Intent createResultIntent(String toastMessage) {
        return new Intent().putExtra(EXTRA_TOAST_MESSAGE, toastMessage);
    }

    public static Intent createIntent(String toastMessage) {
        return createResultIntent(toastMessage);
    }
}
