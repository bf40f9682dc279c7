/*
 * Closes the reactions fragment when the view it is attached to is clicked, using the
 * state-loss-tolerant dismiss so the call also works after the fragment's state has been saved.
 */
package app.livingroom;

import android.view.View;

import com.facebook.freddie.messenger.ui.fragment.reactions.FreddieMessengerReactionsFragment;

public final class ReactionsFragmentClickListener implements View.OnClickListener {

    public final FreddieMessengerReactionsFragment fragment;

    public ReactionsFragmentClickListener(FreddieMessengerReactionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.dismissAllowingStateLoss();
    }

}
