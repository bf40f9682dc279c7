package app.livingroom;

import android.content.Context;

import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.SectionContext;

/**
 * A list of media loaded a page at a time: the rows of the pages loaded so far, drawn as an
 * AttachmentListSection draws them. loadMoreEventHandler, given a StringHolder2 of the last
 * cursor, answers the request for the next page; cached pages are kept cacheTtlSec seconds.
 */
public final class PaginatedMediaSection extends AttachmentListSection {
    @Comparable(type = 13)
    public PaginationData paginationData;
    @Comparable(type = 13)
    public String tag;
    @Comparable(type = 3)
    public int cacheTtlSec;
    @Comparable(type = 13)
    public PaginationConfig paginationConfig;
    @Comparable(type = 13)
    public EventHandler loadMoreEventHandler;

    public PaginatedMediaSection(Context context) {
        super("PaginatedMediaSection");
    }

    @Override
    public Children createChildren(SectionContext c) {
        this.data = this.paginationData == null ? null : this.paginationData.items;
        return super.createChildren(c);
    }

    /** The request for the page after the loaded ones; null when there is none. */
    public final Object requestNextPage() {
        if (this.paginationData == null || !this.paginationData.hasNextPage || this.loadMoreEventHandler == null) {
            return null;
        }
        return this.loadMoreEventHandler.dispatchEvent(new StringHolder2(this.paginationData.endCursor));
    }
}
