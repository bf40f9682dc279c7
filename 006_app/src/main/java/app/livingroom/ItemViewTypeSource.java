package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/** Tells the list which kind of view each of its items takes, and makes and binds those views. */
public interface ItemViewTypeSource {
    View createView(int viewType, ViewGroup parent);

    void bindView(Object model, View view, int viewType, ViewGroup parent);
}
