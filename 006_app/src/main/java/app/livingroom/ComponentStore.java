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
    ActionHandler4 getSession();

    /** The reaction surface the units belong to. */
    String getSurface();

    boolean updateStory(GSTModelShape1S0000000 story, String storyId);

    GSTModelShape1S0000000 getStoryById(String storyId);
}
