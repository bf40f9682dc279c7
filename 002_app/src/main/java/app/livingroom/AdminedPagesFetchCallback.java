/*
 * Turns a GraphQL response listing the pages the viewer administers into stored page profiles.
 * onSuccess walks three nested model fields down to a node list. For each node that has admin info
 * with an access token, it builds a PageProfileNode through a PageProfileDraft; for each node that
 * does not, it sends a diagnostic to the ErrorReporter. The finished list goes to a
 * PageProfileWriteTask, which replaces the stored table in the background, and, when shouldNotify
 * is set, also to the bootstrap's listener and the cache writer. A null result at any level of the
 * path ends the call before anything is written or reported.
 */
package app.livingroom;

import android.os.AsyncTask;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.pages.page_profile_storage.models.PageProfileNode;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

/**
 * One instance per fetch; storageHolder supplies the storage, the listener and the injector used
 * once the response arrives.
 */
public final class AdminedPagesFetchCallback implements ResultCallback6 {
    public final CacheWriter cacheWriter;
    public final PageProfileBootstrap storageHolder;
    /**
     * When false, the fetched pages are still stored, but neither the listener nor the cache
     * writer is called.
     */
    public final boolean shouldNotify;

    public AdminedPagesFetchCallback(PageProfileBootstrap bootstrap, boolean notify, CacheWriter writer) {
        storageHolder = bootstrap;
        shouldNotify = notify;
        cacheWriter = writer;
    }

    /**
     * Formats one key/value pair for the diagnostic text; a null value is written as the word
     * null, so formatField("id", null) gives {id: null}.
     */
    private static String formatField(String key, String value) {
        return StringUtil2.concat("{", key, ": ", value == null ? "null" : value, "}");
    }

    @Override
    public final void onSuccess(Object result) {
        GraphQLResult graphQLResult = (GraphQLResult) result;
        if (graphQLResult != null) {
            Object data = graphQLResult.value;
            if (data != null) {
                GSTModelShape1S0000000 model = (GSTModelShape1S0000000) data;
                // Each level of this walk is null-checked, and a null at any level skips the write
                // and notify steps entirely.
                GSTModelShape1S0000000 adminedPagesObj = (GSTModelShape1S0000000) ((GraphQLModel) model)
                        .getModelField(-816631278, GSTModelShape1S0000000.class, -1661449941);
                if (adminedPagesObj != null) {
                    GSTModelShape1S0000000 afterAdmined = (GSTModelShape1S0000000) ((GraphQLModel) adminedPagesObj)
                            .getModelField(-64262029, GSTModelShape1S0000000.class, -1089875514);
                    if (afterAdmined != null) {
                        // Collects only the nodes that convert; failed nodes are reported and left
                        // out, so the stored list can be shorter than the response.
                        ImmutableList.Builder builder = new ImmutableList.Builder();
                        Iterator iterator = ((ImmutableList) ((GraphQLModel) afterAdmined)
                                .getModelList(104993457, GSTModelShape1S0000000.class, 654143678)).iterator();
                        while (iterator.hasNext()) {
                            GSTModelShape1S0000000 node = (GSTModelShape1S0000000) iterator.next();
                            PageProfileNode pageProfileNode = null;

                            // A node is converted only when it has admin info and that info
                            // carries a non-null access token; otherwise pageProfileNode stays
                            // null and the report branch below runs.
                            GSTModelShape1S0000000 adminInfo = node.getModel(79);
                            if (adminInfo != null) {

                                String accessToken = adminInfo.getString(1);
                                if (accessToken != null) {

                                    PageProfileDraft draft = new PageProfileDraft();
                                    // Long.parseLong throws NumberFormatException on a null or
                                    // non-numeric id, and nothing here catches it, so such a node
                                    // ends onSuccess instead of being reported.
                                    draft.pageId = Long.parseLong(node.getString(231));

                                    // non-null post conditions
                                    draft.name = node.getString(310);
                                    ArgumentChecks.checkNotNull(draft.name, "name");

                                    draft.username = node.getString(542);
                                    draft.pageUrl = node.getString(539);

                                    GSTModelShape1S0000000 profilePic = node.getModel(1275);
                                    // Without a profile picture object, profilePicUrl keeps its
                                    // null default.
                                    if (profilePic != null)
                                        draft.profilePicUrl = profilePic.getString(538);

                                    draft.permissions = node.getStringList(510);
                                    ArgumentChecks.checkNotNull(draft.permissions, "permissions");

                                    draft.accessToken = accessToken;
                                    ArgumentChecks.checkNotNull(draft.accessToken, "accessToken");

                                    // The viewer role is taken from this object only when its
                                    // boolean flag reads true; otherwise the fallback below reads
                                    // it through the admin info.
                                    GSTModelShape1S0000000 safeAdminInfo = (GSTModelShape1S0000000) ((GraphQLModel) node)
                                            .getModelField(-1234208220, GSTModelShape1S0000000.class, -1184250414);
                                    boolean valid;
                                    if (safeAdminInfo != null) valid = ((TreeJNI) safeAdminInfo).getBooleanValue(-1171624312);
                                    else valid = false;

                                    if (valid) {
                                        draft.viewerRole = safeAdminInfo.getInt(13);
                                    } else {
                                        // fallback: read the value through the admin info
                                        GSTModelShape1S0000000 admin_info = node.getModel(79);
                                        GSTModelShape1S0000000 admin = null;
                                        if (admin_info != null) {
                                            admin = (GSTModelShape1S0000000) ((GraphQLModel) admin_info)
                                                    .getModelField(-816631278, GSTModelShape1S0000000.class, 1647460151);
                                        }
                                        // Stays 0 when either nested object on the fallback path
                                        // is missing.
                                        int role = 0;
                                        if (admin != null) {
                                            GSTModelShape1S0000000 adminNodes = (GSTModelShape1S0000000) ((GraphQLModel) admin)
                                                    .getModelField(1754948465, GSTModelShape1S0000000.class, 622717500);
                                            if (adminNodes != null) {
                                                role = adminNodes.getInt(146);
                                            }
                                        }
                                        draft.viewerRole = role;
                                    }
                                    draft.followerCount = node.getInt(0);
                                    draft.published = node.getBoolean(193);
                                    draft.verified = node.getBoolean(214);

                                    // Stays null when the node has no business presence object.
                                    String businessPresenceNodeId = null;
                                    GSTModelShape1S0000000 bizPresence = node.getModel(177);
                                    if (bizPresence != null)
                                        businessPresenceNodeId = bizPresence.getString(231);
                                    draft.businessPresenceNodeId = businessPresenceNodeId;

                                    GSTModelShape1S0000000 passedExp = (GSTModelShape1S0000000) ((GraphQLModel) node)
                                            .getModelField(118796, GSTModelShape1S0000000.class, -1781829695);
                                    // When this object is absent, xmaEnabled keeps its false
                                    // default.
                                    if (passedExp != null) {
                                        draft.xmaEnabled = passedExp.getBoolean(87);
                                    }
                                    pageProfileNode = new PageProfileNode(draft);
                                }
                            }

                            if (pageProfileNode != null) {
                                builder.add(pageProfileNode);
                            } else {
                                // Builds a semicolon-separated list of the node's fields for the
                                // report, for example {id: 42}; {name: Foo}; and so on, ending
                                // with the admin info part.
                                String field_values;
                                // report
                                ErrorReporter errors = ((ErrorReporter) ServiceLocator.get(0, 16967, storageHolder.injector));
                                if (node == null) {
                                    field_values = "node is null";
                                } else {
                                    StringBuilder sb = new StringBuilder();
                                    sb.append(formatField("id", node.getString(231)));
                                    sb.append("; ");
                                    sb.append(formatField("name", node.getString(310)));
                                    sb.append("; ");
                                    sb.append(formatField("username", node.getString(542)));
                                    sb.append("; ");
                                    sb.append(formatField("url", node.getString(539)));
                                    sb.append("; ");
                                    // manually traverse profilePic
                                    String profilePicUrl = null;
                                    GSTModelShape1S0000000 profilePicObj = node.getModel(1275);
                                    if (profilePicObj != null) {
                                        profilePicUrl = profilePicObj.getString(538);
                                    }
                                    sb.append(formatField("profilePic url", profilePicUrl));
                                    sb.append("; ");
                                    // permissions
                                    ImmutableList<String> permissionsList = node.getStringList(510);
                                    String joinedPermissions = StringUtil.join("|", permissionsList);
                                    sb.append(formatField("permissions", joinedPermissions));
                                    sb.append("; ");
                                    // bizPresence id
                                    String bizPresenceId = null;
                                    GSTModelShape1S0000000 bizPresenceObj = node.getModel(177);
                                    if (bizPresenceObj != null) {
                                        bizPresenceId = bizPresenceObj.getString(231);
                                    }
                                    sb.append(formatField("business_presence_node_id", bizPresenceId));
                                    sb.append("; ");
                                    // admin info
                                    GSTModelShape1S0000000 adminInfoObj = node.getModel(79);
                                    // Because conversion failed, this tail shows which check
                                    // failed: either the admin info is missing, or it exists and
                                    // its string prints as {access token: null}.
                                    if (adminInfoObj == null) {
                                        sb.append("getAdminInfo() returns null");
                                    } else {
                                        sb.append(formatField("access token", adminInfoObj.getString(1)));
                                    }
                                    field_values = sb.toString();
                                }
                                errors.report("PageProfileStorageBootstrapFetcher",
                                        StringUtil2.concat("Null PageProfileNode while building from AdminedPages.Nodes: ", field_values));
                            }
                        }

                        // An empty node list still reaches this point, so the write task clears
                        // the table and the listener receives an empty list.
                        ImmutableList<PageProfileNode> pages2 = builder.build();
                        // THREAD_POOL_EXECUTOR runs the write off the calling thread and outside
                        // AsyncTask's serial queue, so the listener below can see the pages before
                        // the table has been rewritten.
                        new PageProfileWriteTask(storageHolder, pages2).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        if (shouldNotify) {
                            storageHolder.listener.onPages(pages2);
                            try {
                                // Any exception from the cache write is caught and dropped, so it
                                // cannot escape onSuccess after the listener has already been
                                // told.
                                cacheWriter.write(pages2);
                            } catch (Exception e) {
                            }
                        }
                        return;
                    }
                }
                if (shouldNotify) return;
                return;
            }
        }
        if (shouldNotify) return;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (shouldNotify) return;
    }
}
