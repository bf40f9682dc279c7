package app.livingroom;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Opens the search screen from a fragment, telling it the surface it was opened from. A fragment
 * that is gone or not attached opens nothing.
 */
public class SearchNavigator {
    public static final String ACTION_SEARCH = "app.livingroom.action.SEARCH";
    public static final String EXTRA_SURFACE = "search_surface";

    public void navigate(Fragment fragment, Integer surface, Bundle extras) {
        if (fragment == null || fragment.getContext() == null) {
            return;
        }
        Intent intent = new Intent(ACTION_SEARCH);
        intent.putExtras(extras);
        intent.putExtra(EXTRA_SURFACE, surface.intValue());
        fragment.startActivity(intent);
    }
}
