package app.livingroom;

import android.view.View;

/**
 * Supplies a view.
 */
public interface ViewProvider {
    /**
     * Returns the view an implementation supplies; this interface sets no null rule.
     */
    View getView();
}
