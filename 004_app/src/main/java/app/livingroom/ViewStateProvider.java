package app.livingroom;

import android.os.Bundle;

/** Saves the state of one kind of view into a Bundle. */
public interface ViewStateProvider {
    Class getViewClass();

    void saveState(Object view, Bundle bundle);
}
