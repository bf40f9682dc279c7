package app.livingroom;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Makes the fragment that an activity hosts from the intent that started it.
 */
public interface FragmentFactory {
    Fragment createFragment(Intent intent);

    /** Takes what the factory needs from the host's context; the host calls it before createFragment. */
    default void initialize(Context context) {
    }
}
