package app.livingroom;

import com.facebook.pages.page_profile_storage.models.PageProfileNode;
import com.google.common.collect.ImmutableList;

/** Writes freshly fetched admined pages to a cache of their own. */
public interface CacheWriter {
    void write(ImmutableList<PageProfileNode> pages);
}
