/*
 * Backs a list with the tags field, which starts empty and is replaced by assigning a new list.
 * Each row is a TextView that shows the tag's string form and holds the tag object as its view
 * tag, where the click listener can read it.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

/**
 * The featured sticker tags of StickerSearchContainer, one text view per tag, for its tag grid and
 * its pills. A click searches for the tag through tagClickListener.
 */
public final class StickerTagsAdapter extends BaseAdapter {
    public final Context context;
    public final boolean showTranslatedTags;
    public final ErrorReporter7 errorReporter;
    public final StickerInterface stickerInterface;
    public ImmutableList tags = ImmutableList.of();
    public TagClickListener tagClickListener;

    public StickerTagsAdapter(Context context, boolean showTranslatedTags, ErrorReporter7 errorReporter, StickerInterface stickerInterface) {
        this.context = context;
        this.showTranslatedTags = showTranslatedTags;
        this.errorReporter = errorReporter;
        this.stickerInterface = stickerInterface;
    }

    @Override
    public final int getCount() {
        return this.tags.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.tags.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Positions double as ids, so an id does not follow its tag when the list changes.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView only when it is a TextView; any other recycled view is replaced.
        TextView tagView = convertView instanceof TextView ? (TextView) convertView : new TextView(this.context);
        Object tag = this.tags.get(position);
        tagView.setText(String.valueOf(tag));
        tagView.setTag(tag);
        // Set again on every bind, so a listener assigned later reaches rows bound after it; a
        // null listener removes the click handler.
        tagView.setOnClickListener(this.tagClickListener);
        return tagView;
    }
}
