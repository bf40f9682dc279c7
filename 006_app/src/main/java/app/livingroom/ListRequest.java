package app.livingroom;

import android.content.Context;

import com.facebook.pages.common.surface.protocol.tabcontentdata.PagesTabContentDataFetch;

/** What a page tab's content list loads: the page, the surface, and whether it reads the list query. */
public final class ListRequest extends ModuleProvider2 {
    public String pageId;
    public String surface;
    public boolean useList;

    public ListRequest() {
        super("PagesTabContentProps");
    }

    public static ListRequestBuilder create(TabComponentContext context) {
        return new ListRequestBuilder(context);
    }

    /** The fetch of the tab's content on its surface; a list request skips the cached content. */
    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return PagesTabContentDataFetch.create(context, new TabContentArgs(this.pageId, this.surface, this.useList));
    }
}
