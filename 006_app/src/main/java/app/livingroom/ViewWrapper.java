package app.livingroom;

import android.view.View;

/** A row view that wraps the view it shows. */
public interface ViewWrapper {
    View getWrappedView();
}
