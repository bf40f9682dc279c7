package app.livingroom;

import android.os.Bundle;

/**
 * The base of the media gallery screens: a fragment that names itself to analytics and can let
 * go of the media it holds in memory. A1L runs once the host activity has been created.
 */
public abstract class MediaBaseFragment extends BaseFragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        A1L(savedInstanceState);
    }

    public void A1L(Bundle savedInstanceState) {
    }

    public abstract String getAnalyticsName();

    /** Drops the decoded media and players this screen holds. */
    public abstract void releaseResources();
}
