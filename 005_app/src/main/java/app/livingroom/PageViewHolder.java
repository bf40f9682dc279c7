/*
 * Plain holder for one page view that adds nothing to BaseViewHolder.
 */
package app.livingroom;

import android.view.View;

public final class PageViewHolder extends BaseViewHolder {
    public PageViewHolder(View view) {
        super(view);
    }
}
