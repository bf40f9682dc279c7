package app.livingroom;

import android.view.View;

/** Binds a row's part to the row's view while it is attached to the window. */
public interface RowViewBinder {
    void onViewAttached(View view);

    void onViewDetached(View view);

    void attach();
}
