package app.livingroom;

import com.facebook.video.videohome.model.VideoHomeItem;

/** A Watch row that belongs to a page, and can be copied with the page's data updated. */
public interface PageAware extends VideoHomeItem {
    PageData getPageData();

    VideoHomeItem withPageData(PageData pageData);
}
