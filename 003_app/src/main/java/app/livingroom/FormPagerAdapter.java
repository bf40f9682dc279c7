/*
 * Each item of items becomes one TextView page showing the text resource of its capture mode. A
 * tap reaches the click listener given to the constructor, which can read the page's index from
 * the view tag. The adapter reads only items and that listener; the other constructor arguments
 * are just stored.
 */
package app.livingroom;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.collect.ImmutableList;

/**
 * The pages of the camera's form pager: one per form item, labelled with its capture mode and
 * tagged with its index, so a tap tells the click listener which form it was.
 */
public final class FormPagerAdapter extends BaseAdapter {
    public final APAProviderShape0S0000000 provider;
    public final ComposerModelHolder host;
    public final FormItemsSource formItemsSource;
    public final View.OnClickListener clickListener;
    /**
     * Starts empty, so getCount is 0 until a new list is assigned. getView casts each element to
     * InspirationTabState, so other element types fail there.
     */
    public ImmutableList items = ImmutableList.of();

    public FormPagerAdapter(APAProviderShape0S0000000 provider, ComposerModelHolder host, FormItemsSource formItemsSource, View.OnClickListener clickListener) {
        this.provider = provider;
        this.host = host;
        this.formItemsSource = formItemsSource;
        this.clickListener = clickListener;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // An item's id is its index, so ids shift whenever the items list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; otherwise a new one is made from the
        // parent's context.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(((InspirationTabState) this.items.get(position)).getTabType().textId);
        // The tag is the boxed Integer position, which FormItemClickListener casts back to find
        // the item in items.
        view.setTag(position);
        view.setOnClickListener(this.clickListener);
        return view;
    }
}
