package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Makes a view of one kind for a parent.
 */
public interface ViewFactory2 {
    View createView(Context context, ViewGroup parent);
}
