/*
 * Changes the base staging strategy only at onDone. It runs the base handling of the finished
 * session first and then finishes the host activity. The provider and fragment manager passed in
 * are kept in fields.
 */
package app.livingroom;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;
import com.facebook.timeline.stagingground.StagingGroundModel;

/**
 * Stages a frame put on the current profile picture: done hands the framed model on and closes
 * the staging screen.
 */
public final class FrameStagingStrategy extends StagingStrategy {
    public final APAProviderShape0S0000000 provider;
    public final FragmentManager fragmentManager;

    public FrameStagingStrategy(APAProviderShape0S0000000 provider, FragmentManager fragmentManager, BaseFragment fragment, StagingGroundModel model, Bundle savedState, StagingGroundLaunchConfig launchConfig, CallbackFactory callbackFactory) {
        super(fragment, model, launchConfig, callbackFactory);
        this.provider = provider;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void onDone(BaseFragment baseFragment, StagingSession session) {
        super.onDone(baseFragment, session);
        // A null host activity is skipped instead of finished; the base handling has already run
        // either way.
        if (baseFragment.getHostActivity() != null) {
            baseFragment.getHostActivity().finish();
        }
    }
}
