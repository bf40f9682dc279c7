package app.livingroom;

import com.facebook.inspiration.model.InspirationNavigationState;

/** A composer model as its screen navigation is read: the screens open over the camera. */
public interface NavigationStateSupplier {
    InspirationNavigationState getNavigationState();
}
