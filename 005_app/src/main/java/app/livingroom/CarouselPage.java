package app.livingroom;

import androidx.fragment.app.Fragment;

/**
 * A page of the instant articles carousel: the fragment it shows, and the navigator it moves the
 * carousel with while it is added.
 */
public interface CarouselPage {
    Fragment getFragment();

    void setNavigator(CarouselNavigator navigator);
}
