/*
 * Backs a list view with an immutable list of reviews, each shown as a TextView holding
 * String.valueOf of the review. setReviews swaps the whole list and tells observers to redraw.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

/**
 * The rows of a user's reviews list: one text row per review.
 */
public final class ReviewsAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount is zero before the first setReviews.
     */
    public ImmutableList<Object> reviews = ImmutableList.of();

    public ReviewsAdapter(ServiceLocator serviceLocator) {
    }

    public final void setReviews(ImmutableList<Object> reviews) {
        this.reviews = reviews;
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.reviews.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.reviews.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids are positions, so they change whenever the list is replaced.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView. Otherwise a new one is made in the
        // parent's context.
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        row.setText(String.valueOf(getItem(position)));
        return row;
    }
}
