package app.livingroom;

import android.view.View;

/** Something shown by a view of its own. */
public interface SelfViewProvider {
    View getSelfAsView();
}
