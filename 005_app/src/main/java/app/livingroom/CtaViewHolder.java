/*
 * Looks up the paywall CTA cell's views once, at construction, so code that binds the cell reads
 * these fields instead of searching the layout again.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

/** The views of a paywall CTA cell, found once in its layout. */
public final class CtaViewHolder {
    public final View root;
    public final View container;
    public final View loadingView;
    public final TextView ctaText;
    public final TextView primaryButton;
    public final TextView secondaryButton;

    /**
     * findViewById gives null for an id missing from root, so any field may be null; the casts
     * fail if those ids are not TextViews.
     */
    public CtaViewHolder(View root) {
        this.root = root;
        this.container = root.findViewById(R.id.stonehenge_cta_container);
        this.loadingView = root.findViewById(R.id.stonehenge_cta_loading);
        this.ctaText = (TextView) root.findViewById(R.id.stonehenge_cta_text);
        this.primaryButton = (TextView) root.findViewById(R.id.cta_primary_button);
        this.secondaryButton = (TextView) root.findViewById(R.id.cta_secondary_button);
    }
}
