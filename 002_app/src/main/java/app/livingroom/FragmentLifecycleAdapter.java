/*
 * Gives fragment lifecycle callbacks empty defaults and, for several of them, dispatches on the
 * runtime subclass. CommentCacheLogger gets a cancel or log call named after the event.
 * FragmentVisibilityTracker gets shown or hidden calls. NuxSection switches the host window's soft
 * input mode for as long as its view exists. The type tests run in a fixed order (NuxSection, then
 * CommentCacheLogger, then FragmentVisibilityTracker), so only the first matching branch runs.
 * Many callbacks are final and empty, so subclasses cannot hook them.
 */
package app.livingroom;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.google.common.base.Preconditions;

public class FragmentLifecycleAdapter implements FragmentLifecycleListener {
    @Override
    public final void onFragmentConfigurationChanged(Fragment fragment, Configuration configuration) {
    }

    @Override
    public void onFragmentActivityResult(Fragment fragment, int i, int i2, Intent intent) {
    }

    @Override
    public final void onFragmentPreCreated(Fragment fragment, Bundle bundle) {
    }

    @Override
    public final void onFragmentVisibilityChanged(Fragment fragment, boolean z) {
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public final void onPrimaryNavigationChanged(Fragment fragment, Fragment fragment2) {
    }

    @Override
    public final void onFragmentCreated(Fragment fragment, Bundle bundle) {
    }

    @Override
    public final void onFragmentSaveInstanceState(Fragment fragment, Bundle bundle) {
    }

    /**
     * Destroying the fragment counts as hiding for the tracker and as a cancel with reason
     * FRAGMENT_DESTROYED for the cache logger.
     */
    @Override
    public void onFragmentDestroyed(Fragment fragment) {
        if (!(this instanceof CommentCacheLogger)) {
            if (!(this instanceof FragmentVisibilityTracker)) {
                return;
            }
            FragmentVisibilityTracker.onHidden((FragmentVisibilityTracker) this, fragment);
            return;
        }
        CommentCacheLogger.cancelFetch((CommentCacheLogger) this, "FRAGMENT_DESTROYED");
    }

    /**
     * z is the new hidden flag: true reports the fragment hidden, false reports it shown; other
     * types ignore the change.
     */
    @Override
    public void onFragmentHiddenChanged(Fragment fragment, boolean z) {
        if (this instanceof FragmentVisibilityTracker) {
            FragmentVisibilityTracker tracker = (FragmentVisibilityTracker) this;
            if (z) {
                FragmentVisibilityTracker.onHidden(tracker, fragment);
                return;
            }
            FragmentVisibilityTracker.onShown(tracker, fragment);
        }
    }

    /**
     * Pausing is treated like destruction: hidden for the tracker, cancel with FRAGMENT_PAUSE for
     * the cache logger.
     */
    @Override
    public void onFragmentPaused(Fragment fragment) {
        if (!(this instanceof CommentCacheLogger)) {
            if (!(this instanceof FragmentVisibilityTracker)) {
                return;
            }
            FragmentVisibilityTracker.onHidden((FragmentVisibilityTracker) this, fragment);
            return;
        }
        CommentCacheLogger.cancelFetch((CommentCacheLogger) this, "FRAGMENT_PAUSE");
    }

    /**
     * Resume reports the fragment shown and clears pendingResume on the tracker; the cache logger
     * only logs the event rather than cancelling.
     */
    @Override
    public void onFragmentResumed(Fragment fragment) {
        if (!(this instanceof CommentCacheLogger)) {
            if (!(this instanceof FragmentVisibilityTracker)) {
                return;
            }
            FragmentVisibilityTracker tracker = (FragmentVisibilityTracker) this;
            FragmentVisibilityTracker.onShown(tracker, fragment);
            tracker.pendingResume = false;
            return;
        }
        CommentCacheLogger.logEvent((CommentCacheLogger) this, "FRAGMENT_RESUME");
    }

    @Override
    public void onFragmentStarted(Fragment fragment) {
    }

    /**
     * Only the cache logger reacts to stop; the visibility tracker gets no hidden call here.
     */
    @Override
    public void onFragmentStopped(Fragment fragment) {
        if (!(this instanceof CommentCacheLogger)) {
            return;
        }
        CommentCacheLogger.cancelFetch((CommentCacheLogger) this, "FRAGMENT_STOP");
    }

    @Override
    public final void onBackPressed(BackPressEvent backPressEvent) {
    }

    /**
     * Creation and destruction of the view form a pair for NuxSection: this one saves the window's
     * soft input mode and forces adjustPan, and onFragmentViewDestroyed restores it.
     */
    @Override
    public final void onFragmentViewCreated(Fragment fragment, View view, Bundle bundle) {
        if (!(this instanceof NuxSection)) {
            if (!(this instanceof CommentCacheLogger)) {
                if (!(this instanceof FragmentVisibilityTracker)) {
                    return;
                }
                FragmentVisibilityTracker.onShown((FragmentVisibilityTracker) this, fragment);
                return;
            }
            CommentCacheLogger.logEvent((CommentCacheLogger) this, "FRAGMENT_VIEW_CREATED");
            return;
        }
        NuxSection nuxSection = (NuxSection) this;
        BaseFragment baseFragment = (BaseFragment) fragment;
        // -1 is the reset marker written on view destruction, so a second view creation without a
        // destroy in between fails here.
        Preconditions.checkArgument(nuxSection.previousSoftInputMode == -1, "Previous soft input mode was never reset!");
        Window window = baseFragment.getHostActivity().getWindow();
        int i = window.getAttributes().softInputMode;
        // The full, unmasked mode is saved so restoring brings back every bit. For example, a
        // saved 0x15 becomes 0x25 below: clearing 0xf0 leaves 0x05, and then 0x20 is ORed in.
        nuxSection.previousSoftInputMode = i;
        // Replace the adjust bits with adjustPan, keeping the rest of the mode.
        window.setSoftInputMode(i & ~0xf0 | 0x20);
    }

    @Override
    public void onFragmentViewDestroyed(Fragment fragment) {
        if (!(this instanceof NuxSection)) {
            if (!(this instanceof CommentCacheLogger)) {
                if (!(this instanceof FragmentVisibilityTracker)) {
                    return;
                }
                FragmentVisibilityTracker.onHidden((FragmentVisibilityTracker) this, fragment);
                return;
            }
            CommentCacheLogger.cancelFetch((CommentCacheLogger) this, "FRAGMENT_VIEW_DESTROYED");
            return;
        }
        NuxSection nuxSection = (NuxSection) this;
        BaseFragment baseFragment = (BaseFragment) fragment;
        // A destroy without a recorded mode fails here. After restoring, the marker goes back to
        // -1 so the next view creation passes its own check.
        Preconditions.checkArgument(nuxSection.previousSoftInputMode != -1, "Previous soft input mode was never recorded!");
        baseFragment.getHostActivity().getWindow().setSoftInputMode(nuxSection.previousSoftInputMode);
        nuxSection.previousSoftInputMode = -1;
    }
}
