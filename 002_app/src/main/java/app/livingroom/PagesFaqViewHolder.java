package app.livingroom;

import android.view.View;

/** The holder of a row of the page lists (FAQ entries, ticket tiers), under the name their holders use. */
public class PagesFaqViewHolder extends BaseViewHolder {
    public PagesFaqViewHolder(View itemView) {
        super(itemView);
    }
}
