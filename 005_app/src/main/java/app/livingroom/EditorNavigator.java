package app.livingroom;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.inject.ContextScoped;

/**
 * Shows the avatar editor's pages in its host activity, one over the other. hostProvider gives the
 * host activity of the scope the navigator was made in.
 */
@ContextScoped
public final class EditorNavigator {
    private static ContextScopedInjection scopeHolder;
    public final ScopeSnapshot hostProvider;

    private EditorNavigator(InjectorLike injectorLike) {
        this.hostProvider = new ScopeSnapshot(1, injectorLike);
    }

    public static final EditorNavigator getInstance(InjectorContext injectorContext) {
        synchronized (EditorNavigator.class) {
            scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            try {
                if (scopeHolder.enter(injectorContext)) {
                    scopeHolder.value = new EditorNavigator((InjectorLike) scopeHolder.getScopeAwareInjector());
                }
                return (EditorNavigator) scopeHolder.value;
            } finally {
                scopeHolder.release();
            }
        }
    }

    public final void showFragment(Fragment fragment, int transition, boolean addToBackStack) {
        showFragmentWithTag(fragment, transition, addToBackStack, null);
    }

    /**
     * Puts fragment in place of the page shown. Transition 1 slides the page in; with
     * addToBackStack, back returns to the page it covered.
     */
    public final void showFragmentWithTag(Fragment fragment, int transition, boolean addToBackStack, String tag) {
        FragmentActivity activity = (FragmentActivity) (Context) ServiceLocator.getService(0, 41360, this.hostProvider);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (transition == 1) {
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        transaction.replace(android.R.id.content, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }
}
