package X;

import app.livingroom.GroupJoinApi;
import app.livingroom.InjectorContext;
import app.livingroom.ServiceLocator;
import app.livingroom.SuggestionFetcher;

/** The groups services, as the groups module (module 6) builds them. */
public final class _2Pr {
    /** The invite suggestions: the group invite mutations. */
    public static SuggestionFetcher A00(InjectorContext injector) {
        return ServiceLocator.get(49355, injector);
    }

    /** The join api: the group join manager. */
    public static GroupJoinApi A01(InjectorContext injector) {
        return ServiceLocator.get(49354, injector);
    }
}
