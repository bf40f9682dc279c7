package app.livingroom;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Makes the fragment that an activity hosts from the intent that started it.
 */
public interface FragmentFactory {
    Fragment createFragment(Intent intent);
}
