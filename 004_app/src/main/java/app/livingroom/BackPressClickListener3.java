/*
 * Click listener that passes a tap to the back-press handling of the activity hosting the composer
 * fragment, which it reaches through A0t().
 */
package app.livingroom;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class BackPressClickListener3 implements View.OnClickListener {
    public final ComposerFragment fragment;

    public BackPressClickListener3(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ((Fragment) this.fragment).A0t().onBackPressed();
    }
}
