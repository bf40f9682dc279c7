package app.livingroom;

import android.view.View;

/**
 * Interface implemented by a <code>View</code> that wraps another <code>View</code>.
 */
public interface WrappedViewProvider {

    /**
     * Return the wrapped <code>View</code>.
     */
    View getWrappedView();

}
