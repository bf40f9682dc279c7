/*
 * Click handler that finishes the Activity hosting the given fragment, obtained by casting it to
 * Fragment and calling A0t(). The clicked view is ignored.
 */
package app.livingroom;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentFinishClickListener implements android.view.View.OnClickListener {
    public final CloseableFragment fragment;

    public FragmentFinishClickListener(CloseableFragment closeableFragment) {
        fragment = closeableFragment;
    }

    @Override
    public final void onClick(View view) {
        ((Activity) ((Fragment) fragment).A0t()).finish();
    }
}
