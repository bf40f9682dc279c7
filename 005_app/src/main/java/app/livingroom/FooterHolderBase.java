package app.livingroom;

import android.view.View;
import android.widget.ImageView;

/**
 * Holds a footer's view and its icon, with the delegate the footer reports to.
 */
public abstract class FooterHolderBase {
    public final FooterDelegate delegate;
    public final View view;
    public final ImageView imageView;

    public FooterHolderBase(FooterDelegate delegate, View view, ImageView imageView) {
        this.delegate = delegate;
        this.view = view;
        this.imageView = imageView;
    }
}
