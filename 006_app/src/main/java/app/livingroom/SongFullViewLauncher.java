/*
 * Shows a song full view as a popover over the current activity, one at a time. launch finds the
 * activity and a FragmentHostProvider from the context and checks the shared SongFullViewState. It
 * then shows a popover fragment and marks the state as showing.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.facebook.timeline.songfullview.SongFullViewFragment;
import com.facebook.timeline.songfullview.SongFullViewPopoverFragment;
import com.facebook.timeline.songfullview.util.SongFullViewFragmentParams;
import com.facebook.widget.popover.PopoverFragment;

public final class SongFullViewLauncher {
    public final SongFullViewState mState;

    private SongFullViewLauncher(InjectorContext injectorContext) {
        mState = SongFullViewState.getInstance(injectorContext);
    }

    public static final SongFullViewLauncher create(InjectorContext injectorContext) {
        return new SongFullViewLauncher(injectorContext);
    }

    public final void launch(Context context, SongFullViewFragmentParams songFullViewFragmentParams) {
        FragmentHostProvider fragmentHostProvider =
                (FragmentHostProvider) ContextInstanceFinder.findContextOfType(context, FragmentHostProvider.class);
        Activity activity = (Activity) ContextInstanceFinder.findContextOfType(context, Activity.class);
        // If the host or activity is missing, or a popover is already showing, launch returns
        // without doing anything.
        if (activity != null && fragmentHostProvider != null && !this.mState.isShowing()) {
            FragmentManager fragmentManager = fragmentHostProvider.getFragmentManager();
            // CanShowPopover.canShow must also approve the fragment manager before the popover is
            // shown.
            if (fragmentManager != null && CanShowPopover.canShow(fragmentManager)) {
                Bundle bundle = new Bundle();
                // The same bundle carrying the params goes to both the popover and its content
                // fragment.
                bundle.putParcelable(StringConstants2.getString(266), songFullViewFragmentParams);
                SongFullViewPopoverFragment songFullViewPopoverFragment = new SongFullViewPopoverFragment();
                songFullViewPopoverFragment.setArguments(bundle);
                songFullViewPopoverFragment.setStyle(2, songFullViewPopoverFragment.getTheme());
                ((PopoverFragment) songFullViewPopoverFragment).dismissed = false;
                songFullViewPopoverFragment.show(fragmentManager, "SongFullViewFragmentLauncher");
                // Nothing here clears the flag. It stays set until SongFullViewState.clearShowing
                // or reset runs, and further launches in that scope are blocked until then.
                this.mState.setShowing();
                SongFullViewFragment songFullViewFragment = new SongFullViewFragment();
                songFullViewFragment.setArguments(bundle);
                songFullViewPopoverFragment.contentFragment = songFullViewFragment;
            }
        }
    }
}
