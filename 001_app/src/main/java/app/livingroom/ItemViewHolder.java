/*
 * View holder that remembers the child adapter that created its view, so recycling can be sent
 * back to that child.
 */
package app.livingroom;

import android.view.View;

public final class ItemViewHolder extends BaseViewHolder {
    public final SimpleAdapter adapter;

    public ItemViewHolder(View view, SimpleAdapter simpleAdapter) {
        super(view);
        this.adapter = simpleAdapter;
    }
}
