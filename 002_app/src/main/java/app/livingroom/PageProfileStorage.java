/*
 * Singleton store for page profiles in SQLite. The constructor lazily builds the PageProfilePart
 * and PageProfileDatabase singletons, then wraps the database in a SqliteDatabaseApi.
 * PageProfileWriteTask uses the public db and cacheFlusher fields to rewrite the table, while
 * getAllPages reads every row back into PageProfileNode objects. Reads and writes share one column
 * layout, in which viewerRole lives in the message unread column and followerCount in the notif
 * unread column. clearUserData empties the table and clears the helper.
 */
package app.livingroom;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;

import com.facebook.pages.page_profile_storage.models.PageProfileNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class PageProfileStorage implements UserDataClearable {
    private static volatile PageProfileStorage instance;
    /**
     * Flushed by PageProfileWriteTask before it deletes and reinserts rows.
     */
    public final MainThreadExecutor2 cacheFlusher;
    public final SqliteDatabaseApi db;
    private final PageProfileDatabase helper;
    private final DatabaseApiFactory queryFactory;

    private PageProfileStorage(InjectorContext lp) {
        this.cacheFlusher = MainThreadExecutor2.getInstance(lp);

        // Double-checked creation of the database singleton: the volatile field is tested outside
        // the class lock and, through ScopeGuard.enter, inside it. If enter returns null, nothing
        // is built here and helper below takes whatever instance holds.
        if (PageProfileDatabase.instance == null) {
            synchronized (PageProfileDatabase.class) {
                ScopeGuard la = ScopeGuard.enter(PageProfileDatabase.instance, lp);
                if (la != null) {
                    try {
                        InjectorContext lp2 = lp.getApplicationInjector();
                        Context context = ContextProvider.get(lp2);
                        NoOpBootstrapListener config = new NoOpBootstrapListener();
                        DatabaseFactory factory = DatabaseFactories.get(lp2);

                        // The part singleton is created with the same pattern, nested inside the
                        // database lock, so the lock order is always the database class, then the
                        // part class.
                        if (PageProfilePart.instance == null) {
                            synchronized (PageProfilePart.class) {
                                ScopeGuard la2 = ScopeGuard.enter(PageProfilePart.instance, lp2);
                                if (la2 != null) {
                                    try {
                                        lp2.getApplicationInjector();
                                        PageProfilePart.instance = new PageProfilePart();
                                    } finally {
                                        la2.close();
                                    }
                                }
                            }
                        }
                        PageProfilePart part = PageProfilePart.instance;
                        PageProfileDatabase.instance = new PageProfileDatabase(context, config, factory, part);
                    } finally {
                        la.close();
                    }
                }
            }
        }

        this.helper = PageProfileDatabase.instance;
        this.queryFactory = new DatabaseApiFactory(lp);
        // The wrapper gets the helper plus a boolean read from MobileConfig under a fixed key.
        this.db = this.queryFactory.create(
                this.helper,
                MobileConfigProvider.get(lp).getBoolean(288608917398122L));
    }

    public static final PageProfileStorage getInstance(InjectorContext lp) {
        // Same double-checked pattern; the instance is built with the application injector, and
        // the guard is closed in finally even if construction throws.
        if (instance == null) {
            synchronized (PageProfileStorage.class) {
                ScopeGuard la = ScopeGuard.enter(instance, lp);
                if (la != null) {
                    try {
                        InjectorContext lp2 = lp.getApplicationInjector();
                        instance = new PageProfileStorage(lp2);
                    } finally {
                        la.close();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Returns every stored page, or an empty list when the query gives no cursor or no rows; rows
     * that cannot be read are left out.
     */
    public final ImmutableList getAllPages() {
        ImmutableList result;
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables("page_profile_storage_table");
        // Projects all of PageProfileTable's columns, with no selection, grouping or ordering.
        Cursor cursor = this.db.queryWithBuilder(qb, PageProfileTable.COLUMN_NAMES, null, null, null, null, null);
        if (cursor != null) {
            try {
                Preconditions.checkState(!cursor.isClosed());
                if (cursor.moveToFirst()) {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    do {
                        Preconditions.checkState(!cursor.isClosed());
                        // getColumnIndex returns -1 for an absent column; the indexes are looked
                        // up again for each row, and all thirteen must be present for the row to
                        // be built.
                        int pageIdColIdx = cursor.getColumnIndex(PageProfileColumns.PAGE_ID.toString());
                        int nameColIdx = cursor.getColumnIndex(PageProfileColumns.PAGE_NAME.toString());
                        int usernameColIdx = cursor.getColumnIndex(PageProfileColumns.PAGE_USERNAME.toString());
                        int urlColIdx = cursor.getColumnIndex(PageProfileColumns.PAGE_URL.toString());
                        int profilePicColIdx = cursor.getColumnIndex(PageProfileColumns.PAGE_PIC_URL.toString());
                        int accessTokenColIdx = cursor.getColumnIndex(PageProfileColumns.ACCESS_TOKEN.toString());
                        int permissionsColIdx = cursor.getColumnIndex(PageProfileColumns.PAGE_VIEWER_PERMISSIONS.toString());
                        int messageUnreadColIdx = cursor.getColumnIndex(PageProfileColumns.MESSAGE_UNREAD_COUNT.toString());
                        int notifUnreadColIdx = cursor.getColumnIndex(PageProfileColumns.NOTIF_UNREAD_COUNT.toString());
                        int isPublishedColIdx = cursor.getColumnIndex(PageProfileColumns.IS_PUBLISHED.toString());
                        int isVerifiedColIdx = cursor.getColumnIndex(PageProfileColumns.IS_VERIFIED.toString());
                        int passedExpColIdx = cursor.getColumnIndex(PageProfileColumns.PASSED_EXPERIMENTS.toString());
                        int bizPresenceColIdx = cursor.getColumnIndex(PageProfileColumns.BUSINESS_PRESENCE_NODE_ID.toString());

                        PageProfileNode page = null;
                        boolean allValid = pageIdColIdx >= 0 && nameColIdx >= 0 && usernameColIdx >= 0 && urlColIdx >= 0
                                && profilePicColIdx >= 0 && accessTokenColIdx >= 0 && permissionsColIdx >= 0
                                && messageUnreadColIdx >= 0 && notifUnreadColIdx >= 0 && isPublishedColIdx >= 0
                                && isVerifiedColIdx >= 0 && passedExpColIdx >= 0 && bizPresenceColIdx >= 0;

                        if (allValid) {
                            ImmutableList permissions;
                            // Permissions are stored joined by |, and split takes a regex, hence
                            // the escape, so "A|B" becomes [A, B]. A NULL column, which the writer
                            // stores for an empty list, reads back as the empty list.
                            String perms = cursor.getString(permissionsColIdx);
                            if (perms != null)
                                permissions = ImmutableList.copyOf(perms.split("\\|"));
                            else
                                permissions = EmptyLists.EMPTY;

                            PageProfileDraft draft = new PageProfileDraft();
                            // parseLong throws NumberFormatException on a non-numeric id, which
                            // leaves the loop; the finally block still closes the cursor.
                            draft.pageId = Long.parseLong(cursor.getString(pageIdColIdx));
                            draft.name = cursor.getString(nameColIdx);
                            ArgumentChecks.checkNotNull(draft.name, "name");
                            draft.username = cursor.getString(usernameColIdx);
                            draft.pageUrl = cursor.getString(urlColIdx);
                            draft.profilePicUrl = cursor.getString(profilePicColIdx);
                            draft.permissions = permissions;
                            ArgumentChecks.checkNotNull(permissions, "permissions");
                            draft.accessToken = cursor.getString(accessTokenColIdx);
                            ArgumentChecks.checkNotNull(draft.accessToken, "accessToken");
                            // These two columns hold viewerRole and followerCount, matching how
                            // PageProfileWriteTask stores them.
                            draft.viewerRole = cursor.getInt(messageUnreadColIdx);
                            draft.followerCount = cursor.getInt(notifUnreadColIdx);
                            int publishedInt = cursor.getInt(isPublishedColIdx);
                            // Booleans are read as integers, and any value above 0 counts as true.
                            draft.published = publishedInt > 0;
                            int verifiedInt = cursor.getInt(isVerifiedColIdx);
                            draft.verified = verifiedInt > 0;
                            draft.businessPresenceNodeId = cursor.getString(bizPresenceColIdx);
                            String expValues = cursor.getString(passedExpColIdx);
                            // Passed experiments are |-separated names. XMA_ENABLED sets
                            // xmaEnabled only while VisibilityState2.value is 0. Any other name
                            // throws and is caught at once, so it is logged and the remaining
                            // tokens are still read.
                            if (!StringUtil.isNullOrEmpty(expValues)) {
                                for (String token : expValues.split("\\|")) {
                                    try {
                                        if (token.equals("XMA_ENABLED")) {
                                            if (VisibilityState2.value == 0)
                                                draft.xmaEnabled = true;
                                        } else {
                                            throw new IllegalArgumentException(token);
                                        }
                                    } catch (IllegalArgumentException e) {
                                        Logger2.logFormatted("PageProfileStorage", "Cannot find enum for '%s' when deserializing passed experiments", new Object[]{token});
                                    }
                                }
                            }
                            page = new PageProfileNode(draft);
                        } else {
                            // A row with a missing column is logged and skipped, and the loop
                            // moves on to the next row.
                            Logger2.log("PageProfileStorage", "Some columns doesn't exist for this DB cursor");
                        }
                        if (page != null) {
                            builder.add(page);
                        }
                    } while (cursor.moveToNext());

                    result = builder.build();
                } else {
                    result = EmptyLists.EMPTY;
                }
            } finally {
                // Closed in finally, so the cursor is released even when building a row throws.
                cursor.close();
            }
            if (result != null)
                return result;
        }
        result = EmptyLists.EMPTY;
        return result;
    }

    @Override
    public final void clearUserData() {
        // Deletes every row, with no selection, before clearing the helper.
        this.db.deleteRows("page_profile_storage_table", null, null);
        ((BaseDatabaseOpener) this.helper).clear();
    }
}
