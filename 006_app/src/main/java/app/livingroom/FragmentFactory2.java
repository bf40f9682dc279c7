package app.livingroom;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Makes a screen's fragment from the arguments its screen was resolved into. */
public interface FragmentFactory2 {
    Fragment createFragment(Bundle arguments);
}
