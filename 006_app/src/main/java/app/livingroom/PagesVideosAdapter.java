/*
 * Lays out a page's videos screen as one RecyclerView list of plain text rows: an optional header,
 * then the items, then one loading row while loading is set. getItemCount, getItemViewType and
 * onBindViewHolder all offset positions by headerCount() and read the same items() list, so their
 * counts agree. The list redraws only when notifyDataSetChanged is called, as
 * PagesVideosRefreshRunnable does, after videoLists, videos, loading or the header fields change.
 */
package app.livingroom;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.graphservice.modelutil.GSTModelShapeTree;
import com.facebook.inject.APAProviderShapeFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a page's videos screen: a header with the page's name, the section title and the
 * video count (left out inside a page surface tab), then the video lists or the videos, each with
 * its title, and a loading row while a fetch runs.
 */
public final class PagesVideosAdapter extends RecyclerView.Adapter<PagesVideosAdapter.RowHolder> {
    private static final int HEADER_ROW = 0;
    private static final int ITEM_ROW = 1;
    private static final int LOADING_ROW = 2;

    public final APAProviderShapeFactory viewerProvider;
    public final long pageId;
    public final Context context;
    public final boolean showVideoCount;
    public final boolean showHeader;
    public final List videoLists = new ArrayList();
    public final List videos = new ArrayList();
    public boolean loading;
    public String pageName;
    public String sectionTitle;
    public boolean hasMore;
    public int videoCount;

    public PagesVideosAdapter(APAProviderShapeFactory viewerProvider, long pageId, Context context, boolean showVideoCount, boolean showHeader) {
        this.viewerProvider = viewerProvider;
        this.pageId = pageId;
        this.context = context;
        this.showVideoCount = showVideoCount;
        this.showHeader = showHeader;
    }

    private int headerCount() {
        return this.showHeader ? 1 : 0;
    }

    /**
     * Video lists win over single videos: while videoLists holds any entry, videos is not shown,
     * so both can be filled without the screen showing both.
     */
    private List items() {
        return this.videoLists.isEmpty() ? this.videos : this.videoLists;
    }

    @Override
    public final int getItemCount() {
        // Example: with the header on, 4 items and a fetch running, the count is 1 + 4 + 1 = 6.
        return headerCount() + items().size() + (this.loading ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        if (position < headerCount()) {
            return HEADER_ROW;
        }
        // Any position past the items can only be the loading row, as getItemCount adds just one.
        // With the header on and 4 items, position 0 is the header, positions 1 to 4 are items 0
        // to 3, and position 5 is the loading row.
        return position - headerCount() < items().size() ? ITEM_ROW : LOADING_ROW;
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same bare TextView, so a holder can be reused for any row;
        // binding sets all of its text each time.
        return new RowHolder(new TextView(parent.getContext()));
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        TextView row = (TextView) holder.itemView;
        switch (getItemViewType(position)) {
            case HEADER_ROW:
                // A null page name starts the header empty; each further part goes on a line of
                // its own.
                StringBuilder header = new StringBuilder(this.pageName == null ? "" : this.pageName);
                if (this.sectionTitle != null) {
                    header.append('\n').append(this.sectionTitle);
                }
                // The count is left out when showVideoCount is off or when the count is zero or
                // less.
                if (this.showVideoCount && this.videoCount > 0) {
                    header.append('\n').append(this.videoCount);
                }
                row.setText(header);
                break;
            case ITEM_ROW:
                // Field 551 is the title, of a video list as of a video.
                GSTModelShapeTree item = (GSTModelShapeTree) items().get(position - headerCount());
                // The item index takes away the header's place; a null item leaves the row with no
                // text.
                row.setText(item == null ? null : item.getStringField(551));
                break;
            default:
                row.setText("…");
                break;
        }
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public RowHolder(TextView view) {
            super(view);
        }
    }
}
