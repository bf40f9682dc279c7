package app.livingroom;

import android.view.View;
import java.util.Set;

/**
 * Picks the view that is best in sight among several.
 */
public interface BestViewFinder {
    View findBestVisibleView(Set views, boolean shouldRequireFullVisibility);
}
