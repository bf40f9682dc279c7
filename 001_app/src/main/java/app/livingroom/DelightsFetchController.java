package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * The story tray's fetch controller, made by the assisted provider from its scope, its query
 * operations and its hooks; its listeners' dispatcher gets a provider of the next kind, as the
 * tray's data source does.
 */
public final class DelightsFetchController extends FetchControllerImpl {
    public DelightsFetchController(InjectorContext injector, DelightsFetchConfig scope, FetchStrategy queryOps, BaseStoryTrayFetchHooks hooks) {
        super(injector, scope, queryOps, hooks, new APAProviderShape0S0000000(injector, 817));
    }
}
