package app.livingroom;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The fragment that holds a reaction surface's units, looked up and replaced by unit id. */
public interface ComponentStore {
    boolean removeStory(String storyId);

    ViewGroup getContainerView();

    Fragment asFragment();

    /** The surface's action handler, which keeps what the viewer did during the session. */
    default ActionHandler4 getSession() {
        return getReactionState();
    }

    /** The reaction surface the units belong to. */
    default String getSurface() {
        return getSessionId();
    }

    /** The action handler under the name the reaction lists give it; a store overrides one of the two. */
    default ActionHandler4 getReactionState() {
        return getSession();
    }

    /** The reaction surface under the name the reaction lists give it; a store overrides one of the two. */
    default String getSessionId() {
        return getSurface();
    }

    /** Shows a story that came in for the surface. */
    default void addStory(GSTModelShape1S0000000 story) {
    }

    /** Told once the surface's first page of units has loaded. */
    default void onLoadComplete() {
    }

    /** Told when the surface's page is no longer shown. */
    default void onPageHidden() {
    }

    /** Redraws the units after they changed. */
    default void notifyAdapterChanged() {
    }

    /** Whether the surface's view is made and can take units. */
    default boolean isViewReady() {
        return true;
    }

    /** The module the surface's events are logged under. */
    default String getModuleName() {
        return getSurface();
    }

    boolean updateStory(GSTModelShape1S0000000 story, String storyId);

    GSTModelShape1S0000000 getStoryById(String storyId);
}
