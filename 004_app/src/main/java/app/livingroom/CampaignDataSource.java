/*
 * Holds the injector context it is given, with no other state.
 */
package app.livingroom;

public final class CampaignDataSource {
    public final InjectorContext injector;

    public CampaignDataSource(InjectorContext injector) {
        this.injector = injector;
    }
}
