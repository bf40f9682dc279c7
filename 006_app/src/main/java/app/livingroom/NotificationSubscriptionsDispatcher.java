/*
 * Routes a change in the notification list to sync jobs and subscribers. A local change, when sync
 * is enabled, first runs and clears the registry's queued runnables and then submits a local sync
 * job. A full sync submits a job comparing previous and current items, fans each new item out to
 * tag or id subscribers, and finally hands the whole batch to every general subscriber. A change
 * that is neither local nor a full sync does nothing. Subscriber sets are copied under the
 * subscription state's lock, and delivery happens later on that state's executor.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import com.facebook.graphql.enums.GraphQLNotificationTag;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationSubscriptionsDispatcher {
    public final NotificationRegistry registry;

    public NotificationSubscriptionsDispatcher(NotificationRegistry registry) {
        this.registry = registry;
    }

    public final void onNotificationsChanged(ImmutableList items, ImmutableList previousItems, ImmutableList newNotificationItems, boolean fullSync, boolean local) {
        if (local) {
            if (this.registry.isSyncEnabled) {
                // Run and drop any queued callbacks.
                synchronized (this.registry) {
                    if (this.registry.pendingRunnables != null) {
                        Iterator it = this.registry.pendingRunnables.iterator();
                        while (it.hasNext()) {
                            ((Runnable) it.next()).run();
                        }
                        this.registry.pendingRunnables.clear();
                    }
                }
                NotificationExecutor notificationExecutor = this.registry.notificationExecutor;
                // The sync job is submitted only when the executor is enabled; the queued
                // runnables above run either way.
                if (notificationExecutor.enabled) {
                    notificationExecutor.executor.execute(new LocalNotificationSyncRunnable(notificationExecutor, items));
                }
            }
        } else if (fullSync) {
            NotificationExecutor notificationExecutor2 = this.registry.notificationExecutor;
            if (notificationExecutor2.enabled) {
                notificationExecutor2.executor.execute(new NotificationSyncRunnable(notificationExecutor2, previousItems, items));
            }
            // The subscription state is fetched once per call and used for every item in this
            // batch.
            NotificationSubscriptionState subscriptionState = (NotificationSubscriptionState) this.registry.subscriptionStateProvider.get();
            ImmutableList.Builder builder = ImmutableList.builder();
            Iterator it2 = newNotificationItems.iterator();
            while (it2.hasNext()) {
                NotificationItem notificationItem = (NotificationItem) it2.next();
                // Items without a payload are skipped entirely: they reach neither tag or id
                // subscribers nor the general delivery batch.
                if (notificationItem.getPayload() != null) {
                    builder.add((Object) notificationItem);
                    // In tag mode, the subscribers of each tag on the item are notified.
                    // Otherwise, the item's JSON payload supplies a single key to route on.
                    if (subscriptionState.tagBasedSubscriptions) {
                        Iterator it3 = ((ImmutableList) notificationItem.getTags()).iterator();
                        while (it3.hasNext()) {
                            GraphQLNotificationTag graphQLNotificationTag = (GraphQLNotificationTag) it3.next();
                            subscriptionState.lock.lock();
                            try {
                                Set set = (Set) subscriptionState.tagSubscribers.get(graphQLNotificationTag);
                                if (!ListUtils.isEmpty(set)) {
                                    // The subscriber set is copied while the lock is held, so
                                    // later changes to the subscriptions do not affect this
                                    // delivery.
                                    subscriptionState.executor.execute(new TagSubscriptionNotifier(ImmutableSet.copyOf(set), notificationItem));
                                }
                            } catch (Throwable th) {
                                // The lock is released here on the throwing path and after the
                                // block on the normal path, so each tag's lock is released once.
                                subscriptionState.lock.unlock();
                                throw th;
                            }
                            subscriptionState.lock.unlock();
                        }
                    } else {
                        try {
                            // An item whose payload is not valid JSON, or lacks the key, notifies
                            // no id subscribers but stays in the batch, because it was already
                            // added above.
                            JSONObject payload = new JSONObject((String) notificationItem.getPayload());
                            String jsonKey = StringPool.$const$string(20);
                            if (payload.has(jsonKey)) {
                                String subscriptionKey = payload.get(jsonKey).toString();
                                subscriptionState.lock.lock();
                                try {
                                    Set set2 = (Set) subscriptionState.idSubscribers.get(subscriptionKey);
                                    if (!ListUtils.isEmpty(set2)) {
                                        subscriptionState.executor.execute(new NameSubscriptionNotifier(ImmutableSet.copyOf(set2), notificationItem));
                                    }
                                } finally {
                                    subscriptionState.lock.unlock();
                                }
                            }
                        } catch (JSONException unused) {
                        }
                    }
                }
            }
            // The batch holds every new item that has a payload, in input order.
            List notifications = builder.build();
            if (!notifications.isEmpty()) {
                subscriptionState.lock.lock();
                try {
                    // General subscribers receive the whole batch in one runnable rather than one
                    // runnable per item.
                    subscriptionState.executor.execute(new NotificationDeliveryRunnable(ImmutableSet.copyOf(subscriptionState.allSubscribers), notifications));
                    subscriptionState.lock.unlock();
                } catch (Throwable th3) {
                    subscriptionState.lock.unlock();
                    throw th3;
                }
            }
        }
    }
}
