package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/** Creates and releases the view of one page. */
public interface PageViewController {
    View createView(ViewGroup container);

    void releaseView();
}
