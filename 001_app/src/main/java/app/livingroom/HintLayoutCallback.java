/*
 * Places a newly inflated hint below its anchor view, which is found in the root by id. This
 * happens at once, or after the anchor's layout.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;

public final class HintLayoutCallback implements ViewBinder {
    public final HintViewAnimator owner;
    public final WeakReference rootRef;

    public HintLayoutCallback(HintViewAnimator hintViewAnimator, WeakReference weakReference) {
        this.owner = hintViewAnimator;
        this.rootRef = weakReference;
    }

    @Override
    public final void onViewInflated(View view) {
        TextView textView = (TextView)view;
        // The root is held weakly; if it has been collected, checkNotNull throws.
        View view2 = ViewFinder2.findView((View)Preconditions.checkNotNull(this.rootRef.get()), 2131300190);
        // An anchor that is not yet laid out has no height to use, so positioning waits for a
        // posted run.
        if (ViewCompat.isLaidOut(view2)) {
            HintViewAnimator.positionBelow(this.owner, textView, view2);
        } else {
            // Position the hint once the anchor has been laid out
            this.owner.viewHolder.release();
            view2.post(new HintPositionRunnable(this, textView, view2));
        }
    }
}
