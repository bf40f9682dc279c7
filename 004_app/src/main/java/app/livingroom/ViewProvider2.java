/*
 * Supplies a View on demand through getView.
 */
package app.livingroom;

import android.view.View;

public interface ViewProvider2 {
    View getView();
}
