package app.livingroom;

import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the view a composer plugin puts into the composer, made for the parent it goes in.
 */
public interface ComposerViewSupplier {
    View createView(ViewGroup parent);
}
