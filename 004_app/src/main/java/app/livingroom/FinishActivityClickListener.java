/*
 * Click listener that finishes the activity hosting its fragment host, which is cast to
 * BaseFragment at click time; a host of another type throws there.
 */
package app.livingroom;

import android.view.View;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final FragmentHost fragmentHost;

    public FinishActivityClickListener(FragmentHost fragmentHost) {
        this.fragmentHost = fragmentHost;
    }

    @Override
    public final void onClick(View v) {
        ((BaseFragment) this.fragmentHost).getActivity().finish();
    }
}
