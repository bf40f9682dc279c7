/*
 * Hosts a media set selection screen. On create it sets the layout, calls
 * SmsRetrieverStarter.start, wires the title bar back button and adds a new
 * MediasetSelectionFragment that carries the activity's selection listener.
 */
package com.facebook.timeline.newpicker.collage.mediasetselection;

import app.livingroom.ActionBarContainer;
import androidx.fragment.app.FragmentTransaction;
import X.MediasetSelectionFragment;
import app.livingroom.SelectionListener;
import X.SelectionListenerImpl;
import app.livingroom.SmsRetrieverStarter;
import app.livingroom.TitleBarBackClickListener;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

public class MediasetSelectionActivity extends FbFragmentActivity {

    public final SelectionListener selectionListener = new SelectionListenerImpl(this);

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        setContentView(2132215111);

        SmsRetrieverStarter.start(this);

        ActionBarContainer container = (ActionBarContainer) findView(2131304626);
        container.setBackButtonListener(new TitleBarBackClickListener(this));

        // A fragment is added on every create, even when a saved-state bundle is present. The
        // listener is set directly on the new instance rather than through an attach hook.
        MediasetSelectionFragment fragment = new MediasetSelectionFragment();

        fragment.selectionListener = selectionListener;

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.A08(2131300986, fragment);
        fragmentTransaction.A03();
    }
}
