/*
 * Base for the selfie review screen: keeps a weak link to a host implementing SelfieReviewListener
 * and accepts the image path to show.
 */
package app.livingroom;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public abstract class SelfieReviewFragment extends Fragment {
    public WeakReference listenerRef;

    /**
     * Stores the path on the concrete review fragment; call it before the view is created, since
     * onViewCreated reads it once.
     */
    public final void setImagePath(String imagePath, String username) {
        ((DefaultSelfieReviewFragment) this).imagePath = imagePath;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener leaves listenerRef unset.
        if (context instanceof SelfieReviewListener) {
            this.listenerRef = new WeakReference((SelfieReviewListener) context);
        }
    }
}
