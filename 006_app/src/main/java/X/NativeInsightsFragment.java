/*
 * Shows a page's insights screen as a single text view holding the page id from the fragment's
 * arguments; newInstance builds the fragment with those arguments already in place.
 */
package X;

import app.livingroom.BaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** A page's insights drawn natively, for the page its arguments name. */
public final class NativeInsightsFragment extends BaseFragment {
    public static NativeInsightsFragment newInstance(long pageId, boolean fromAdminSurface) {
        NativeInsightsFragment fragment = new NativeInsightsFragment();
        Bundle arguments = new Bundle();
        // onCreateView reads the id back under this same key, so the two must stay in step.
        arguments.putLong("com.facebook.katana.profile.id", pageId);
        arguments.putBoolean("from_admin_surface", fromAdminSurface);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        // With no id stored under the key, getLong returns 0 and the view shows "0".
        view.setText(String.valueOf(getArguments().getLong("com.facebook.katana.profile.id")));
        return view;
    }
}
