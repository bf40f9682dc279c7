package app.livingroom;

import androidx.fragment.app.FragmentTransaction;

/**
 * The base of the app's dialog fragments: a DialogFragmentCompat that can also be shown with a
 * transaction the caller has begun.
 */
public class AbstractDialogFragment extends DialogFragmentCompat {
    /**
     * Adds this fragment under the tag to the transaction and commits it; returns the back stack
     * id of the commit, which the dismissal pops.
     */
    public final int showWithTransaction(FragmentTransaction transaction, String tag) {
        dismissed = false;
        showRequested = true;
        transaction.add(this, tag);
        dismissHandled = false;
        backStackId = transaction.commit();
        return backStackId;
    }

    /**
     * As showWithTransaction; with allowStateLoss the transaction is committed even after the host
     * saved its state.
     */
    public final int showFragment(FragmentTransaction transaction, String tag, boolean allowStateLoss) {
        if (!allowStateLoss) {
            return showWithTransaction(transaction, tag);
        }
        dismissed = false;
        showRequested = true;
        transaction.add(this, tag);
        dismissHandled = false;
        backStackId = transaction.commitAllowingStateLoss();
        return backStackId;
    }
}
