/*
 * Looks up the title, subtitle and image views inside an inflated error container once, so that
 * ShowLoadingTask can update them on each failure without searching again.
 */
package app.livingroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// we take a view, and we produce fields.
public final class LoadingViewHolder {
    public final View container;
    public final TextView titleView;
    public final TextView subtitleView;

    public final ImageView imageView;

    public LoadingViewHolder(View container) {
        this.container = container;
        this.titleView = (TextView) ViewFinder.find(container, 2131298398);
        this.subtitleView = (TextView) ViewFinder.find(container, 2131303024);
        this.imageView = (ImageView) ViewFinder.find(container, 2131298389);
    }
}
