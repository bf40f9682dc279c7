/*
 * Shared holder base for offer rows that only passes the view to BaseViewHolder.
 */
package app.livingroom;

import android.view.View;

public class OffersViewHolder extends BaseViewHolder {

    public OffersViewHolder(View view) {
        super(view);
    }

}
