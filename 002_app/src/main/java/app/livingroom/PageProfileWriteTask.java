/*
 * Background task that replaces the stored page profiles with a given list. doInBackground flushes
 * the storage's cacheFlusher, deletes every row of page_profile_storage_table, then inserts one
 * row per page through insertOrThrow. It uses the same column layout that
 * PageProfileStorage.getAllPages reads. An empty list leaves the table empty.
 */
package app.livingroom;

import android.content.ContentValues;

import com.facebook.pages.page_profile_storage.models.PageProfileNode;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PageProfileWriteTask extends AsyncImageLoader {
    public final PageProfileBootstrap storageHolder;
    private final ImmutableList pages;

    public PageProfileWriteTask(PageProfileBootstrap bootstrap, ImmutableList pageList) {
        this.storageHolder = bootstrap;
        this.pages = pageList;
    }

    @Override
    public final Object doInBackground(Object[] args) {
        PageProfileStorage storage = this.storageHolder.storage;
        ImmutableList allPages = this.pages;

        // The flush comes first and then the full delete, so the table ends holding exactly the
        // pages in this list.
        storage.cacheFlusher.flush();
        storage.db.deleteRows("page_profile_storage_table", null, null);

        Iterator iter = allPages.iterator();
        while (iter.hasNext()) {
            PageProfileNode page = (PageProfileNode) iter.next();
            SqliteDatabaseApi db = storage.db;
            ContentValues values = new ContentValues();

            // pageId is stored as its decimal string because page_id is a TEXT primary key; two
            // pages with the same id in one list cannot both be inserted.
            values.put(PageProfileColumns.PAGE_ID.toString(), Long.toString(page.pageId));
            values.put(PageProfileColumns.PAGE_NAME.toString(), page.name);

            String username = page.username;
            // Null optional strings are written as explicit SQL NULLs.
            if (username != null) {
                values.put(PageProfileColumns.PAGE_USERNAME.toString(), username);
            } else {
                values.putNull(PageProfileColumns.PAGE_USERNAME.toString());
            }

            String pageUrl = page.pageUrl;
            if (pageUrl != null) {
                values.put(PageProfileColumns.PAGE_URL.toString(), pageUrl);
            } else {
                values.putNull(PageProfileColumns.PAGE_URL.toString());
            }

            String profilePicUrl = page.profilePicUrl;
            if (profilePicUrl != null) {
                values.put(PageProfileColumns.PAGE_PIC_URL.toString(), profilePicUrl);
            } else {
                values.putNull(PageProfileColumns.PAGE_PIC_URL.toString());
            }

            values.put(PageProfileColumns.ACCESS_TOKEN.toString(), page.accessToken);

            ImmutableList permissions = page.permissions;
            // An empty permission list is stored as NULL, which getAllPages maps back to the empty
            // list; a non-empty list is joined with |, so [A, B] becomes A|B.
            if (!permissions.isEmpty()) {
                values.put(
                        PageProfileColumns.PAGE_VIEWER_PERMISSIONS.toString(),
                        StringUtil.join("|", permissions));
            } else {
                values.putNull(PageProfileColumns.PAGE_VIEWER_PERMISSIONS.toString());
            }

            // viewerRole and followerCount go into the message and notif unread count columns.
            values.put(PageProfileColumns.MESSAGE_UNREAD_COUNT.toString(), page.viewerRole);
            values.put(PageProfileColumns.NOTIF_UNREAD_COUNT.toString(), page.followerCount);
            values.put(PageProfileColumns.IS_PUBLISHED.toString(), page.published);
            values.put(PageProfileColumns.IS_VERIFIED.toString(), page.verified);
            // Only one experiment name is ever written: XMA_ENABLED when the flag is set,
            // otherwise an empty string.
            values.put(
                    PageProfileColumns.PASSED_EXPERIMENTS.toString(),
                    new StringBuilder()
                            .append(page.xmaEnabled ? "XMA_ENABLED" : "")
                            .toString());
            values.put(
                    PageProfileColumns.BUSINESS_PRESENCE_NODE_ID.toString(),
                    page.businessPresenceNodeId);
            db.insertOrThrow("page_profile_storage_table", "", values);
        }
        return null;
    }
}
