/*
 * Decides once, when the object is built, whether the running app's id belongs to a fixed set of
 * six ids, and exposes that answer as isExcluded. It also exposes a preference key built from two
 * path segments under the cache root.
 */
package app.livingroom;

import com.google.common.collect.ImmutableSet;

public final class ContactsIndexGate {
    public static final PrefKey2 indexDisabledSetting = (PrefKey2) ((PrefKey2) ((PrefKeyFactory) CacheRoot.ROOT).extend("android_contacts_omnistore/")).extend("index_disabled");
    public ScopeSnapshot serviceLocator;
    public final boolean isExcluded;

    public static final ContactsIndexGate create(InjectorContext injectorContext) {
        return new ContactsIndexGate(injectorContext, (ActivityState) ServiceLocator.get(25001, injectorContext));
    }

    public ContactsIndexGate(InjectorContext injectorContext, ActivityState activityState) {
        this.serviceLocator = new ScopeSnapshot(2, injectorContext);
        // appId must be a decimal number; a null or non-numeric value makes Long.parseLong throw
        // NumberFormatException, so construction fails.
        long parseLong = Long.parseLong(activityState.appId);
        boolean z = true;
        // The first id sets true at once; any other id is true only if it is in the five-element
        // set, so six ids in all yield true and every other id yields false.
        if (parseLong != 312713275593566L) {
            z = ImmutableSet.copyOf(new Long[]{256002347743983L, 181425161904154L, 105910932827969L, 1104941186305379L, 628551730674460L}).contains(parseLong);
        }
        this.isExcluded = z;
    }
}
