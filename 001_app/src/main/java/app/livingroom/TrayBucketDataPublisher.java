/*
 * Publishes a new bucket list to tray listeners, calling some of them directly and handing the
 * rest to a submitted FetchDeliveryTask. It stores the list and copies the listener set under its
 * own lock. It then splits that copy by a gatekeeper check, and direct listeners are called before
 * the task is submitted.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class TrayBucketDataPublisher extends BucketSourceBase {
    public ScopeSnapshot serviceHolder;
    
    public TrayBucketDataPublisher(InjectorContext injectorContext) {
        this.serviceHolder = new ScopeSnapshot(2, injectorContext);
    }
    
    public final void publishBuckets(FetchParams fetchParams, ImmutableList list) {
        HashSet subscribersCopy = null;
        synchronized(this) {
            this.cachedBuckets = list;
            subscribersCopy = new HashSet(this.listeners);
        }

        boolean gateEnabled = ((GatekeeperStore)ServiceLocator.getInstance(0, 41425, ((AdsFeatureCheck) ServiceLocator.getInstance(0, 17922, this.serviceHolder)).gatekeeper)).isEnabled(285361940599977L);
        ArrayList postedListeners = new ArrayList();
        ArrayList directListeners = new ArrayList();
        Iterator subscriberIterator = subscribersCopy.iterator();
        while(subscriberIterator.hasNext()) {
            Object subscriber = subscriberIterator.next();
            // With the gate off, every listener is posted. With it on, only
            // AbstractBucketDataListener instances are posted and the rest are called on this
            // thread: two plain listeners and one AbstractBucketDataListener give two direct calls
            // and one posted.
            if(gateEnabled && !(subscriber instanceof AbstractBucketDataListener)) {
                directListeners.add(subscriber);
            }
            else {
                postedListeners.add(subscriber);
            }
        }

        Iterator directIterator = directListeners.iterator();
        while(directIterator.hasNext()) {
            ((TrayBucketListener)directIterator.next()).onBucketsDelivered(fetchParams, list);
        }

        ((ConnectionState2)ServiceLocator.getInstance(1, 17994, this.serviceHolder)).submit(new FetchDeliveryTask(postedListeners, fetchParams, list));
    }
}
