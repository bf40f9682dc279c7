/*
 * Handles the GraphQL result of a replay-content request. It walks from the root model to a replay
 * node, then to its feed units and their list. Each entry with both an item id and a target id
 * becomes a ReplayContentItem, and the target id is collected separately. Under the manager's
 * lock, the items are appended only when they complete the expected total. The target ids are
 * always written to ReplayContentStore under the manager's contentId. Failures are only logged.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.Iterator;

public final class ReplayContentCallback implements ResultCallback {
    public final LivingRoomReplayContentManager mManager;

    public ReplayContentCallback(LivingRoomReplayContentManager manager) {
        this.mManager = manager;
    }

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // A null result, data, replay node or feed units ends the handler with no change to the
        // manager or the store.
        if (graphQLResult != null) {
            Object data = ((GraphQLResultWrapper) (Object) graphQLResult).data;
            if (data != null) {
                GraphQLModel root = (GSTModelShape1S0000000) data;
                Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                GraphQLModel replayNode = (GSTModelShape1S0000000) root.getModel(256139050, modelClass, -1865864530);
                if (replayNode != null) {
                    GSTModelShape1S0000000 feedUnits = (GSTModelShape1S0000000) replayNode.getModel(-184670488, modelClass, -289073278);
                    if (feedUnits != null) {
                        ArrayList arrayList = new ArrayList<>();
                        ArrayList arrayList2 = new ArrayList<>();
                        Iterator it = ((ImmutableList) ((GraphQLModel) feedUnits).getModelList(104993457, modelClass, -1900526031)).iterator();
                        while (it.hasNext()) {
                            GSTModelShape1S0000000 gstModelShape1S0000000 = (GSTModelShape1S0000000) it.next();
                            // Entries missing either id are skipped, so both lists stay the same
                            // length and in the same order.
                            String itemId = gstModelShape1S0000000.A8i(231);
                            if (itemId != null) {
                                GSTModelShape1S0000000 target = (GSTModelShape1S0000000) ((GraphQLModel) gstModelShape1S0000000).getModel(112202875, GSTModelShape1S0000000.class, 2014863676);
                                if (target != null) {
                                    String targetId = target.A8i(231);
                                    if (targetId != null) {
                                        arrayList.add(new ReplayContentItem(itemId, targetId));
                                        arrayList2.add(targetId);
                                    }
                                }
                            }
                        }
                        // Locking the manager makes the size check and the append one step with
                        // respect to other code that locks the manager.
                        synchronized (this.mManager) {
                            // Only append when the result completes the expected total count.
                            if (this.mManager.items.size() + arrayList.size() == feedUnits.A4U(22)) {
                                this.mManager.items.addAll(arrayList);
                            }
                            // The store write happens even when the items were not appended, and
                            // the list may be empty.
                            LivingRoomReplayContentManager livingRoomReplayContentManager = this.mManager;
                            ((ReplayContentStore) ServiceLocator.getService(4, 32802, livingRoomReplayContentManager.mInjector)).putItemIds(livingRoomReplayContentManager.contentId, arrayList2);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Only the throwable's message is passed to the log, not its stack trace.
        Logger.logError("LivingRoomReplayContentManager", StringTable.$const$string(371), new Object[]{th.getMessage()});
    }
}
