/*
 * Shows the profile cover-artwork screen. On each creation it sets the layout, calls
 * SmsRetrieverStarter.start, and gives the action bar a title and a back-button listener bound to
 * this activity. When there is no saved state, it places a CoverArtworkFragment that carries the
 * intent's "session_id" extra into a container view.
 */
package com.facebook.timeline.coverstockpatterns.artwork;

import androidx.fragment.app.FragmentTransaction;

import app.livingroom.ActionBarContainer;
import app.livingroom.BackButtonListener;
import app.livingroom.CoverArtworkFragment;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.VideoPlayerHost3;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;

public class CoverArtworkActivity extends FbFragmentActivity implements VideoPlayerHost3 {
    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132214226);
        SmsRetrieverStarter.start(this);
        ActionBarContainer actionBarContainer = (ActionBarContainer) getViewById(2131304626);
        actionBarContainer.setTitle(2131829443);
        actionBarContainer.setBackButtonListener(new BackButtonListener(this));
        // Only add the fragment on first creation; it is restored automatically afterwards.
        if (bundle == null) {
            // Intent.getStringExtra returns null when the extra is absent, so the fragment can
            // receive a null session id under the same key.
            String stringExtra = getIntent().getStringExtra("session_id");
            Fragment fragment = new CoverArtworkFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putString("session_id", stringExtra);
            fragment.A1M(bundle2);
            FragmentTransaction transaction = BJ3().A0g();
            transaction.A08(2131297887, fragment);
            transaction.A03();
        }
    }

    /**
     * A fixed name, independent of any intent data.
     */
    public final String getTrackingName() {
        return "profile_cover_artwork";
    }
}
