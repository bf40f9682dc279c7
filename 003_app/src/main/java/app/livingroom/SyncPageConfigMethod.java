/*
 * Fetches a page-configuration GraphQL response and mirrors it, page by page, into local
 * preference storage. createQuery supplies the query; parseResponse walks the viewer's page list,
 * gets or creates one PageConfigEntry per page id and writes each sub-node it finds under that
 * entry's keys. PageConfigStores holds the three stores involved: per-page prefs, a selection
 * cache, and sync prefs that record when the last sync finished. Both the prefs and cache user
 * data are cleared before any page is written, so the loop must run after those clears for the
 * result to reflect only this response.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.enums.GraphQLPMAView;
import com.facebook.graphql.enums.GraphQLPageCommItemFolder;
import com.facebook.graphql.enums.GraphQLPageCommPlatform;
import com.facebook.graphql.enums.GraphQLPageCommPlatformState;
import com.facebook.graphql.enums.GraphQLPaymentModulesClient;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Locale;

/**
 * GraphQL method whose only output is side effects on local storage; parseResponse always returns
 * null, so callers read the synced values back from the stores rather than from the return value.
 */
public final class SyncPageConfigMethod extends BaseGraphQLMethod {
    /**
     * Owns the per-page prefs, the selection cache and the sync-time prefs; it is built once per
     * method instance and is reused by every parseResponse call.
     */
    private final PageConfigStores configStore;

    public SyncPageConfigMethod(
            InjectorContext injector,
            GraphQlParamHelper queryParamBuilder,
            TreeJsonSerializer treeJsonSerializer,
            JsonMapper jsonMapper) {
        // The query helper, tree serializer and JSON mapper go to the base class; this class uses
        // only the stores it builds next.
        super(queryParamBuilder, treeJsonSerializer, jsonMapper);
        this.configStore = new PageConfigStores(injector);
    }

    /**
     * Ignores params and always returns the same fixed query shape, so every call fetches the same
     * page list regardless of input.
     */
    @Override
    public final GraphQlQueryString createQuery(Object params) {
        return new GQSQStringShape0S0000000_0(670);
    }

    /**
     * Casts the raw result to the model shape and writes every page it contains into storage. A
     * null result skips everything, including the clears and the last-sync timestamp, so stored
     * data stays as it was.
     */
    @Override
    public final Object parseResponse(Object params, Object result) {
        GraphQLModel response = (GSTModelShape1S0000000) result;
        if (response != null) {
            // The viewer node is read with no null check, so the page list below depends on the
            // response always carrying it.
            GraphQLModel viewer = response.getNode(-64262029, GSTModelShape1S0000000.class, 340403287);
            PageConfigPrefs prefs = this.configStore.prefs;
            // Both clears run before the loop, so anything the loop writes lands on top of
            // whatever clearUserData leaves behind, and data for pages no longer in the response
            // does not get fresh values.
            prefs.clearUserData();
            PageConfigCache cache = this.configStore.cache;
            cache.clearUserData();
            // Each element of this list is one page; all writes inside the loop target the entry
            // keyed by that page's id string.
            Iterator pages = viewer.getModelList(104993457, GSTModelShape1S0000000.class, 267357002).iterator();
            while (pages.hasNext()) {
                GSTModelShape1S0000000 page = (GSTModelShape1S0000000) pages.next();
                PageConfigPrefs pagePrefs = this.configStore.prefs;
                String idString = page.getStringField(231);
                PageConfigEntry entry;
                // One entry per page id, created on first use
                synchronized (pagePrefs) {
                    // The check and the put happen under the same lock, so two threads syncing at
                    // once get the same entry object. A duplicate id later in the list reuses the
                    // existing entry, and its values overwrite the earlier page's.
                    if (!pagePrefs.entries.containsKey(idString)) {
                        pagePrefs.entries.put(idString, new PageConfigEntry(idString, pagePrefs.sharedPrefs));
                    }
                    entry = (PageConfigEntry) pagePrefs.entries.get(idString);
                }
                String name = page.getStringField(542);
                // Each field below uses its own editor and apply call, so a failure partway
                // through a page leaves earlier fields of that page already written.
                PrefsEditor edit2 = entry.prefs.edit();
                edit2.putString(entry.pageNameKey, name);
                edit2.apply();
                GraphQLModel pageComm = ((GraphQLModel) page).getNode(-1234208220, GSTModelShape1S0000000.class, -1379006610);
                if (pageComm != null) {
                    // Unrecognized values come back as the UNSET_OR_UNRECOGNIZED constant rather
                    // than null. A null still falls back to the DEFAULT folder name, so the folder
                    // key always gets a non-null string.
                    GraphQLPageCommItemFolder folder = pageComm.getEnum(1778968620, GraphQLPageCommItemFolder.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    PrefsEditor edit3 = entry.prefs.edit();
                    edit3.putString(entry.folderKey, folder != null ? folder.name() : GraphQLPageCommItemFolder.DEFAULT.name());
                    edit3.apply();
                    ImmutableList platforms = pageComm.getEnumList(1944380964, GraphQLPageCommPlatform.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    PrefsEditor edit4 = entry.prefs.edit();
                    PrefKey2 prefKey2 = entry.platformsKey;
                    // Platforms are stored as a "#"-terminated list
                    StringBuilder sb = new StringBuilder();
                    Iterator platformIterator = platforms.iterator();
                    while (platformIterator.hasNext()) {
                        // Each platform's string form is followed by "#"; for a list [A, B] the
                        // stored value is "A#B#", and an empty list stores the empty string, which
                        // overwrites any previous value.
                        sb.append((GraphQLPageCommPlatform) platformIterator.next());
                        sb.append("#");
                    }
                    edit4.putString(prefKey2, sb.toString());
                    edit4.apply();
                    // Unlike the folder, the platform state has no null fallback; its toString
                    // result is stored as-is.
                    GraphQLPageCommPlatformState state = pageComm.getEnum(1899262690, GraphQLPageCommPlatformState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    PrefsEditor edit5 = entry.prefs.edit();
                    edit5.putString(entry.platformStateKey, state.toString());
                    edit5.apply();
                }
                GSTModelShape1S0000000 adminInfo = ((GraphQLModel) page).getNode(-87598510, GSTModelShape1S0000000.class, -1739930867);
                if (adminInfo != null) {
                    boolean isManager = false;
                    // The same view list is read again further down to build the "#"-joined views
                    // string; this pass only looks for a MANAGER entry.
                    ImmutableList views = adminInfo.getNodeList(479);
                    Iterator viewIterator = views.iterator();
                    while (true) {
                        if (!viewIterator.hasNext()) {
                            break;
                        } else if (((GSTModelShape1S0000000) viewIterator.next()).getEnum(-1573000044, GraphQLPMAView.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) == GraphQLPMAView.MANAGER) {
                            isManager = true;
                            break;
                        }
                    }
                    PrefsEditor edit6 = entry.prefs.edit();
                    edit6.putBoolean(entry.hasPmaViewKey, isManager);
                    edit6.apply();
                }
                GSTModelShape1S0000000 paymentInfo = ((GraphQLModel) page).getNode(769290071, GSTModelShape1S0000000.class, -284034535);
                if (paymentInfo != null) {
                    ImmutableList paymentModulesClient = ((GraphQLModel) paymentInfo).getEnumList(-138022154, GraphQLPaymentModulesClient.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    // Only the first payments client is kept; for [A, B] the stored string is A's
                    // name.
                    String paymentModulesClientString = CollectionUtil.isEmpty(paymentModulesClient) ? null : ((GraphQLPaymentModulesClient) paymentModulesClient.get(0)).name();
                    PrefsEditor edit7 = entry.prefs.edit();
                    PrefKey2 prefKey22 = entry.paymentsClientKey;
                    // An empty or null client list removes the key instead of storing null, so
                    // readers see the key as absent rather than holding a stale client.
                    if (paymentModulesClientString == null) {
                        edit7.remove(prefKey22);
                        edit7.apply();
                    } else {
                        edit7.putString(prefKey22, paymentModulesClientString);
                        edit7.apply();
                    }
                    // The three accept flags are written on every sync that has a payments node,
                    // each with its own editor.
                    boolean acceptsWallet = ((TreeJNI) paymentInfo).getBooleanValue(441655010);
                    PrefsEditor edit8 = entry.prefs.edit();
                    edit8.putBoolean(entry.acceptsWalletKey, acceptsWallet);
                    edit8.apply();
                    boolean acceptsCards = ((TreeJNI) paymentInfo).getBooleanValue(1345066440);
                    PrefsEditor edit9 = entry.prefs.edit();
                    edit9.putBoolean(entry.acceptsCardsKey, acceptsCards);
                    edit9.apply();
                    boolean acceptsCash = ((TreeJNI) paymentInfo).getBooleanValue(1922281526);
                    PrefsEditor edit10 = entry.prefs.edit();
                    edit10.putBoolean(entry.acceptsCashKey, acceptsCash);
                    edit10.apply();
                    GSTModelShape1S0000000 address = ((GraphQLModel) paymentInfo).getNode(402660212, GSTModelShape1S0000000.class, -2080702856);
                    if (address != null) {
                        String line1 = ((GraphQLModel) address).getString(1088314095);
                        String line2 = ((GraphQLModel) address).getString(79867731);
                        String city = ((GraphQLModel) address).getString(1050647901);
                        String state2 = ((GraphQLModel) address).getString(651043680);
                        String zip = ((GraphQLModel) address).getString(-1285775612);
                        String country = ((GraphQLModel) address).getString(1108728155);
                        // The country is upper-cased with Locale.US so the result does not change
                        // with the device locale; a null country becomes "" instead of null.
                        String country2 = country == null ? "" : country.toUpperCase(Locale.US);
                        String region = ((GraphQLModel) address).getString(-1196172585);
                        String name2 = ((GraphQLModel) address).getString(-1327324869);
                        boolean isOpen = ((TreeJNI) address).getBooleanValue(-124531852);
                        // All nine address values go into one editor and one apply, so they are
                        // written together. Each value lands under the key named in its put call.
                        PrefsEditor edit11 = entry.prefs.edit();
                        edit11.putString(entry.addressKey, line1);
                        edit11.putString(entry.addressLine2Key, line2);
                        edit11.putString(entry.addressLine1Key, city);
                        edit11.putString(entry.stateKey, state2);
                        edit11.putString(entry.cityKey, zip);
                        edit11.putString(entry.countryKey, country2);
                        edit11.putString(entry.regionKey, region);
                        edit11.putString(entry.nameKey, name2);
                        edit11.putBoolean(entry.isOpenKey, isOpen);
                        edit11.apply();
                    } else {
                        // With no address node, every address key is removed so that a page that
                        // lost its address does not keep the old one.
                        PrefsEditor edit12 = entry.prefs.edit();
                        edit12.remove(entry.addressKey);
                        edit12.remove(entry.addressLine2Key);
                        edit12.remove(entry.addressLine1Key);
                        edit12.remove(entry.stateKey);
                        edit12.remove(entry.cityKey);
                        edit12.remove(entry.countryKey);
                        edit12.remove(entry.regionKey);
                        edit12.remove(entry.nameKey);
                        edit12.remove(entry.isOpenKey);
                        edit12.apply();
                    }
                    GSTModelShape1S0000000 stats = ((GraphQLModel) paymentInfo).getNode(-495681030, GSTModelShape1S0000000.class, 1560879452);
                    if (stats != null) {
                        // The opted-in value is held as a boxed Boolean and unboxed when passed to
                        // putBoolean.
                        Boolean optedIn = stats.getBooleanValue(1284967159);
                        int countLike = stats.getIntValue(721687694);
                        int countFollow = stats.getIntValue(759829315);
                        PrefsEditor edit13 = entry.prefs.edit();
                        edit13.putBoolean(entry.hasLocationKey, optedIn);
                        edit13.putInt(entry.likesCountKey, countLike);
                        edit13.putInt(entry.followersCountKey, countFollow);
                        edit13.apply();
                    } else {
                        // As with the address, a missing stats node removes all three keys rather
                        // than leaving earlier counts in place.
                        PrefsEditor edit14 = entry.prefs.edit();
                        edit14.remove(entry.hasLocationKey);
                        edit14.remove(entry.likesCountKey);
                        edit14.remove(entry.followersCountKey);
                        edit14.apply();
                    }
                }
                GSTModelShape1S0000000 profile = ((GraphQLModel) page).getNode(1946868860, GSTModelShape1S0000000.class, -819378283);
                if (profile != null) {
                    // This URL is stored as read, with no validation; a second profile string is
                    // read and parsed further down.
                    String profileUrl = profile.getStringField(135);
                    PrefsEditor edit15 = entry.prefs.edit();
                    edit15.putString(entry.profileUrlKey, profileUrl);
                    edit15.apply();
                }
                // This node is reused below, after the selection cache update, to look up the
                // page's first category.
                GSTModelShape1S0000000 page_is_published = ((GraphQLModel) page).getNode(687788958, GSTModelShape1S0000000.class, -1396616300);
                if (page_is_published != null) {
                    boolean optedIn2 = page_is_published.getBoolean(160);
                    PrefsEditor edit16 = entry.prefs.edit();
                    edit16.putBoolean(entry.isPublishedKey, optedIn2);
                    edit16.apply();
                }
                // Written for every page, unlike most flags below that depend on a sub-node being
                // present.
                boolean optedIn3 = ((TreeJNI) page).getBooleanValue(549327325);
                PrefsEditor edit17 = entry.prefs.edit();
                edit17.putBoolean(entry.isActiveKey, optedIn3);
                edit17.apply();
                if (adminInfo != null) {
                    ImmutableList views2 = adminInfo.getNodeList(479);
                    // An empty view list skips the write, so the views key keeps whatever value it
                    // held before this sync.
                    if (!views2.isEmpty()) {
                        // Locks the entry so this read-build-write of the views string does not
                        // interleave with other code that synchronizes on the same entry.
                        synchronized (entry) {
                            PrefsEditor edit18 = entry.prefs.edit();
                            PrefKey2 prefKey23 = entry.viewsKey;
                            StringBuilder sb2 = new StringBuilder();
                            Iterator viewIterator = views2.iterator();
                            while (viewIterator.hasNext()) {
                                // Same "#"-terminated format as the platforms; views [MANAGER,
                                // EDITOR] are stored as "MANAGER#EDITOR#".
                                sb2.append(((GSTModelShape1S0000000) viewIterator.next()).getEnum(-1573000044, GraphQLPMAView.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
                                sb2.append("#");
                            }
                            edit18.putString(prefKey23, sb2.toString());
                            edit18.apply();
                        }
                    }
                    GraphQLPMAView pageMobileAdminView = ((GraphQLModel) adminInfo).getEnum(497567085, GraphQLPMAView.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    // The view is written only when non-null; otherwise the previous value of the
                    // key is kept.
                    if (pageMobileAdminView != null) {
                        PrefsEditor edit19 = entry.prefs.edit();
                        edit19.putString(entry.viewKey, String.valueOf((Object) pageMobileAdminView));
                        edit19.apply();
                    }
                }
                GSTModelShape1S0000000 instantInfo = ((GraphQLModel) page).getNode(-1694128967, GSTModelShape1S0000000.class, 2111870755);
                if (instantInfo != null) {
                    // Each of the following optional nodes writes only when present, so a missing
                    // node leaves that key unchanged from before this sync.
                    boolean isInstant = instantInfo.getBoolean(87);
                    PrefsEditor edit20 = entry.prefs.edit();
                    edit20.putBoolean(entry.isInstantKey, isInstant);
                    edit20.apply();
                }
                GSTModelShape1S0000000 visibility = ((GraphQLModel) page).getNode(363582902, GSTModelShape1S0000000.class, 382543235);
                if (visibility != null) {
                    boolean isEnabled = visibility.getBooleanValue(1619883496);
                    PrefsEditor edit21 = entry.prefs.edit();
                    edit21.putBoolean(entry.isEnabledKey, isEnabled);
                    edit21.apply();
                    boolean isVisible = visibility.getBooleanValue(-1247887298);
                    PrefsEditor edit22 = entry.prefs.edit();
                    edit22.putBoolean(entry.isVisibleKey, isVisible);
                    edit22.apply();
                }
                boolean isLinked = page.getBoolean(275);
                PrefsEditor edit23 = entry.prefs.edit();
                edit23.putBoolean(entry.isLinkedKey, isLinked);
                edit23.apply();
                if (profile != null) {
                    String profileUrl2 = ((GraphQLModel) profile).getString(-355204447);
                    // Only non-empty strings are parsed. If parsing throws NullPointerException,
                    // the URL is set to null; otherwise the string is stored unchanged, since the
                    // parsed Uri itself is discarded.
                    if (!StringUtil.isNullOrEmpty(profileUrl2)) {
                        try {
                            Uri.parse(profileUrl2);
                            entry.setProfileUrl(profileUrl2);
                        } catch (NullPointerException e) {
                            entry.setProfileUrl((String) null);
                        }
                    }
                }
                GSTModelShape1S0000000 hiddenInfo = ((GraphQLModel) page).getNode(-1527084146, GSTModelShape1S0000000.class, -1830353918);
                if (hiddenInfo != null) {
                    boolean isHidden = hiddenInfo.getBooleanValue(1497664709);
                    PrefsEditor edit24 = entry.prefs.edit();
                    edit24.putBoolean(entry.isHiddenKey, isHidden);
                    edit24.apply();
                }
                GSTModelShape1S0000000 nameInfo = ((GraphQLModel) page).getNode(-1969457539, GSTModelShape1S0000000.class, -132586702);
                if (nameInfo != null) {
                    // A present name node with a null or empty string stores false, and any other
                    // string stores true.
                    boolean hasName = !StringUtil.isNullOrEmpty(nameInfo.getStringField(231));
                    PrefsEditor edit25 = entry.prefs.edit();
                    edit25.putBoolean(entry.hasNameKey, hasName);
                    edit25.apply();
                }
                GSTModelShape1S0000000 reviewInfo = ((GraphQLModel) page).getNode(-390791369, GSTModelShape1S0000000.class, 1676356250);
                if (reviewInfo != null) {
                    boolean editable = reviewInfo.getBoolean(254);
                    PrefsEditor edit26 = entry.prefs.edit();
                    edit26.putBoolean(entry.isReviewedKey, editable);
                    edit26.apply();
                }
                GSTModelShape1S0000000 communityInfo = ((GraphQLModel) page).getNode(1893811008, GSTModelShape1S0000000.class, -5798003);
                if (communityInfo != null) {
                    boolean editable2 = communityInfo.getBoolean(254);
                    PrefsEditor edit27 = entry.prefs.edit();
                    edit27.putBoolean(entry.isCommunityKey, editable2);
                    edit27.apply();
                }
                GSTModelShape1S0000000 secondaryInfo = ((GraphQLModel) page).getNode(1017995975, GSTModelShape1S0000000.class, 1336272598);
                if (secondaryInfo != null) {
                    boolean editable3 = secondaryInfo.getBoolean(254);
                    PrefsEditor edit28 = entry.prefs.edit();
                    edit28.putBoolean(entry.isSecondaryKey, editable3);
                    edit28.apply();
                }
                GSTModelShape1S0000000 managedInfo = ((GraphQLModel) page).getNode(190325072, GSTModelShape1S0000000.class, 1357939703);
                if (managedInfo != null) {
                    GSTModelShape1S0000000 id = ((GraphQLModel) page).getNode(-1366929260, GSTModelShape1S0000000.class, 855680922);
                    if (id != null) {
                        // The flag needs both the managed node and the id node. It is true only
                        // when the id's boolean is false, the managed boolean is true and the
                        // page's boolean is false; for example false/true/false gives true, while
                        // true/anything/anything gives false.
                        boolean optedIn4 = (!id.getBooleanValue(111603192) ? managedInfo.getBoolean(254) : false) && !((TreeJNI) page).getBooleanValue(2020127632);
                        PrefsEditor edit29 = entry.prefs.edit();
                        edit29.putBoolean(entry.isManagedKey, optedIn4);
                        edit29.apply();
                    }
                }
                PageConfigCache cache2 = this.configStore.cache;
                // Read outside the lock; it is only written to the cache when the cache mode is
                // ACTIVE.
                boolean selected = ((TreeJNI) page).getBooleanValue(1437579452);
                // The inner block locks the same monitor, which Java allows because monitors are
                // re-entrant. Holding the outer lock keeps the mode check and the write together
                // as one step.
                synchronized (cache2) {
                    boolean active;
                    synchronized (cache2) {
                        active = ComposerShareMode.ACTIVE.equals(cache2.mode);
                    }
                    if (active) {
                        // The selection key is derived from the page id by the cache's shared key
                        // factory, so each page gets its own selection flag in the cache store.
                        PrefKey2 prefKey24 = PageConfigCache.keyFactory.keyFor(idString);
                        PrefsEditor edit30 = cache2.prefs.edit();
                        edit30.putBoolean(prefKey24, selected);
                        edit30.apply();
                    }
                }
                if (page_is_published != null) {
                    GraphQLModel categories = ((GraphQLModel) page_is_published).getNode(1852348249, GSTModelShape1S0000000.class, 2129770457);
                    if (categories != null) {
                        ImmutableList categoryList = categories.getModelList(104993457, GSTModelShape1S0000000.class, -2111251884);
                        // Only the first category's string is stored; an empty list, or a missing
                        // categories node, leaves the key unchanged.
                        if (!categoryList.isEmpty()) {
                            String name3 = ((GSTModelShape1S0000000) categoryList.get(0)).getString(-2022338864);
                            PrefsEditor edit31 = entry.prefs.edit();
                            edit31.putString(entry.categoryKey, name3);
                            edit31.apply();
                        }
                    }
                }
                // Written unconditionally for every page, like the active and linked flags.
                boolean imPP = ((TreeJNI) page).getBooleanValue(631674992);
                PrefsEditor edit32 = entry.prefs.edit();
                edit32.putBoolean(entry.isPrimaryPageKey, imPP);
                edit32.apply();
                GSTModelShape1S0000000 merchant_review = ((GraphQLModel) page).getNode(1628812691, GSTModelShape1S0000000.class, 959282776);
                if (merchant_review != null) {
                    boolean hasPhotoAlbums = merchant_review.getBooleanValue(-1816549618);
                    PrefsEditor edit33 = entry.prefs.edit();
                    edit33.putBoolean(entry.hasAlbumsKey, hasPhotoAlbums);
                    edit33.apply();
                }
                GSTModelShape1S0000000 has_mechant_review = ((GraphQLModel) page).getNode(938437214, GSTModelShape1S0000000.class, 1381791901);
                if (has_mechant_review != null) {
                    boolean hasReviews = has_mechant_review.getBooleanValue(1607895392);
                    PrefsEditor edit34 = entry.prefs.edit();
                    edit34.putBoolean(entry.hasReviewsKey, hasReviews);
                    edit34.apply();
                }
                GSTModelShape1S0000000 merchant_event = ((GraphQLModel) page).getNode(493663333, GSTModelShape1S0000000.class, 357086254);
                if (merchant_event != null) {
                    boolean hasEvents = merchant_event.getBooleanValue(-2120069467);
                    PrefsEditor edit35 = entry.prefs.edit();
                    edit35.putBoolean(entry.hasEventsKey, hasEvents);
                    edit35.apply();
                }
                GSTModelShape1S0000000 mechant_video = ((GraphQLModel) page).getNode(799684002, GSTModelShape1S0000000.class, -1052661264);
                if (mechant_video != null) {
                    boolean hasVideo = mechant_video.getBooleanValue(-2126935890);
                    PrefsEditor edit36 = entry.prefs.edit();
                    edit36.putBoolean(entry.hasVideosKey, hasVideo);
                    edit36.apply();
                }
                GSTModelShape1S0000000 mechant_shop = ((GraphQLModel) page).getNode(-1036235954, GSTModelShape1S0000000.class, -1339541509);
                if (mechant_shop != null) {
                    boolean hasShop = mechant_shop.getBooleanValue(-720364705);
                    PrefsEditor edit37 = entry.prefs.edit();
                    edit37.putBoolean(entry.hasShopKey, hasShop);
                    edit37.apply();
                }
                // This node supplies two flags, written with separate editors.
                GSTModelShape1S0000000 merchant_game = ((GraphQLModel) page).getNode(-593250982, GSTModelShape1S0000000.class, 778988304);
                if (merchant_game != null) {
                    boolean hasGame = merchant_game.getBooleanValue(284540227);
                    PrefsEditor edit38 = entry.prefs.edit();
                    edit38.putBoolean(entry.hasGamesKey, hasGame);
                    edit38.apply();
                    boolean isPinned = merchant_game.getBooleanValue(-2065995734);
                    PrefsEditor edit39 = entry.prefs.edit();
                    edit39.putBoolean(entry.isPinnedKey, isPinned);
                    edit39.apply();
                }
                // This node also supplies two flags: one for posts and one for the archived state.
                GSTModelShape1S0000000 merchant_page_post = ((GraphQLModel) page).getNode(686219009, GSTModelShape1S0000000.class, -1800722984);
                if (merchant_page_post != null) {
                    boolean hasPages = merchant_page_post.getBooleanValue(377919483);
                    PrefsEditor edit40 = entry.prefs.edit();
                    edit40.putBoolean(entry.hasPostsKey, hasPages);
                    edit40.apply();
                    boolean isArchieved = merchant_page_post.getBooleanValue(1966982994);
                    PrefsEditor edit41 = entry.prefs.edit();
                    edit41.putBoolean(entry.isArchivedKey, isArchieved);
                    edit41.apply();
                }
                GSTModelShape1S0000000 merchant_job = ((GraphQLModel) page).getNode(-603462010, GSTModelShape1S0000000.class, -834357993);
                if (merchant_job != null) {
                    boolean hasonet = merchant_job.getBooleanValue(383131925);
                    PrefsEditor edit42 = entry.prefs.edit();
                    edit42.putBoolean(entry.hasJobsKey, hasonet);
                    edit42.apply();
                }
                GSTModelShape1S0000000 merchant_note = ((GraphQLModel) page).getNode(1694802608, GSTModelShape1S0000000.class, -1774355919);
                if (merchant_note != null) {
                    boolean hasNotes = merchant_note.getBooleanValue(917509737);
                    PrefsEditor edit43 = entry.prefs.edit();
                    edit43.putBoolean(entry.hasNotesKey, hasNotes);
                    edit43.apply();
                }
                GSTModelShape1S0000000 merchant_page_feed = ((GraphQLModel) page).getNode(-1318275986, GSTModelShape1S0000000.class, 22102203);
                if (merchant_page_feed != null) {
                    boolean hasFeeds = merchant_page_feed.getBooleanValue(-538954203);
                    PrefsEditor edit44 = entry.prefs.edit();
                    edit44.putBoolean(entry.hasFeedKey, hasFeeds);
                    edit44.apply();
                }
                GSTModelShape1S0000000 can_merge_pages_safely = ((GraphQLModel) page).getNode(-1921346166, GSTModelShape1S0000000.class, -1428378941);
                if (can_merge_pages_safely != null) {
                    boolean is_verified = can_merge_pages_safely.getBoolean(254);
                    PrefsEditor edit45 = entry.prefs.edit();
                    edit45.putBoolean(entry.isVerifiedKey, is_verified);
                    edit45.apply();
                }
                GSTModelShape1S0000000 merchant_service_claim = ((GraphQLModel) page).getNode(-1758889081, GSTModelShape1S0000000.class, 846958323);
                if (merchant_service_claim != null) {
                    boolean isClaimed = merchant_service_claim.getBooleanValue(563267513);
                    PrefsEditor edit46 = entry.prefs.edit();
                    edit46.putBoolean(entry.isClaimedKey, isClaimed);
                    edit46.apply();
                    // The claimed flag and this count come from the same node and are written in
                    // two separate applies.
                    int count = merchant_service_claim.getIntValue(1756178269);
                    PrefsEditor edit47 = entry.prefs.edit();
                    edit47.putInt(entry.countKey, count);
                    edit47.apply();
                }
                GSTModelShape1S0000000 page_will_replace_page_shop = ((GraphQLModel) page).getNode(-1016418361, GSTModelShape1S0000000.class, 143310302);
                if (page_will_replace_page_shop != null) {
                    boolean will_replace = page_will_replace_page_shop.getBooleanValue(-278765565);
                    PrefsEditor edit48 = entry.prefs.edit();
                    edit48.putBoolean(entry.hasMenuKey, will_replace);
                    edit48.apply();
                }
                GSTModelShape1S0000000 page_merchant_photo = ((GraphQLModel) page).getNode(-380898874, GSTModelShape1S0000000.class, 184834878);
                if (page_merchant_photo != null) {
                    boolean in_group_media = page_merchant_photo.getBooleanValue(-880208412);
                    PrefsEditor edit49 = entry.prefs.edit();
                    edit49.putBoolean(entry.hasPhotosKey, in_group_media);
                    edit49.apply();
                }
                GSTModelShape1S0000000 merchant_is_in_group = ((GraphQLModel) page).getNode(-1216992026, GSTModelShape1S0000000.class, -1329612015);
                if (merchant_is_in_group != null) {
                    boolean hasMediaSet = merchant_is_in_group.getBooleanValue(103532341);
                    PrefsEditor edit50 = entry.prefs.edit();
                    edit50.putBoolean(entry.hasMediaKey, hasMediaSet);
                    edit50.apply();
                }
                // The remaining optional nodes follow the same pattern: one boolean each, written
                // only when the node is present.
                GSTModelShape1S0000000 merchant_coupons = ((GraphQLModel) page).getNode(843649844, GSTModelShape1S0000000.class, 529394051);
                if (merchant_coupons != null) {
                    boolean hasCoupons = merchant_coupons.getBooleanValue(1594838584);
                    PrefsEditor edit51 = entry.prefs.edit();
                    edit51.putBoolean(entry.couponsKey, hasCoupons);
                    edit51.apply();
                }
                GSTModelShape1S0000000 merchant_page_has_linked_accounts = ((GraphQLModel) page).getNode(-1852609331, GSTModelShape1S0000000.class, -1664402173);
                if (merchant_page_has_linked_accounts != null) {
                    boolean hasLinkedAccounts = merchant_page_has_linked_accounts.getBooleanValue(1320417284);
                    PrefsEditor edit52 = entry.prefs.edit();
                    edit52.putBoolean(entry.hasLinksKey, hasLinkedAccounts);
                    edit52.apply();
                }
                GSTModelShape1S0000000 merchant_service = ((GraphQLModel) page).getNode(-462095826, GSTModelShape1S0000000.class, 752354125);
                if (merchant_service != null) {
                    boolean hasService = merchant_service.getBooleanValue(-1143177282);
                    PrefsEditor edit53 = entry.prefs.edit();
                    edit53.putBoolean(entry.hasServicesKey, hasService);
                    edit53.apply();
                }
                GSTModelShape1S0000000 merchant_offer = ((GraphQLModel) page).getNode(1244997891, GSTModelShape1S0000000.class, 584118914);
                if (merchant_offer != null) {
                    boolean hasOffers = merchant_offer.getBooleanValue(553912739);
                    PrefsEditor edit54 = entry.prefs.edit();
                    edit54.putBoolean(entry.hasOffersKey, hasOffers);
                    edit54.apply();
                }
                GSTModelShape1S0000000 merchant_posted_item = ((GraphQLModel) page).getNode(1703454993, GSTModelShape1S0000000.class, 1738112462);
                if (merchant_posted_item != null) {
                    boolean hasPostedItem = merchant_posted_item.getBooleanValue(1075739467);
                    PrefsEditor edit55 = entry.prefs.edit();
                    edit55.putBoolean(entry.hasPostsFlagKey, hasPostedItem);
                    edit55.apply();
                }
            }
            // Stamped after the loop finishes, even when the page list is empty. It is skipped
            // only when the response itself is null.
            PrefsEditor edit56 = this.configStore.syncPrefs.edit();
            edit56.putLong(PageConfigKeys.LAST_SYNC_TIME, System.currentTimeMillis());
            edit56.apply();
        }
        // The result carries no data; all output has already been written to the stores.
        return null;
    }
}
