/*
 * Holds a reference to a reactions fragment that is set once at construction and never changed
 * afterwards.
 */
package app.livingroom;

import com.facebook.freddie.messenger.ui.fragment.reactions.FreddieMessengerReactionsFragment;

public final class ReactionsFragmentHolder {
    public final FreddieMessengerReactionsFragment fragment;

    public ReactionsFragmentHolder(FreddieMessengerReactionsFragment fragment) {
        this.fragment = fragment;
    }
}
