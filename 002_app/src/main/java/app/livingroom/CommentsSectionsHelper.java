package app.livingroom;

import com.facebook.litho.StateContainer;

import java.util.HashMap;
import java.util.Map;

/**
 * The comment list's sections: the binder that puts their rows on the list, and the states the
 * sections keep between builds, dropped on release.
 */
public final class CommentsSectionsHelper {
    public final CommentsRecyclerBinder binder = new CommentsRecyclerBinder();
    public final Map<String, StateContainer> states = new HashMap<>();

    public final void release() {
        this.states.clear();
        this.binder.adapter = null;
    }
}
