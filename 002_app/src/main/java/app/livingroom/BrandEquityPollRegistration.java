/*
 * Plain value holder grouping a data map, a weak reference to an owner and an immutable set of
 * listeners. All three fields are final and are set once in the constructor.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class BrandEquityPollRegistration {
    public final Map dataStore;
    public final WeakReference owner;
    public final ImmutableSet listener;

    public BrandEquityPollRegistration(Map dataStore, WeakReference owner, ImmutableSet listener) {
      this.dataStore = dataStore;
      this.owner = owner;
      this.listener = listener;
    }
}
