/*
 * Click listener that ignores the clicked view and runs the held preference activity's back-press
 * handling, the same path as the hardware back key.
 */
package app.livingroom;

import android.view.View;

import com.facebook.base.activity.FbPreferenceActivity;

public final class BackButtonClickListener2 implements View.OnClickListener {
    public final FbPreferenceActivity activity;

    public BackButtonClickListener2(FbPreferenceActivity fbPreferenceActivity) {
        this.activity = fbPreferenceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
