package app.livingroom;

import android.content.Intent;

import com.facebook.base.fragment.NavigableFragment;

/** Hears a flow screen ask to move on; the intent says from which state. */
public interface NavigationListener {
    void onNavigate(NavigableFragment sourceNavigableFragment, Intent navigationIntent);
}
