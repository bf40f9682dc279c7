/*
 * Base for component factories, holding the services that its subclasses build components with;
 * each service is set once in the constructor and is final afterwards, so a factory keeps the same
 * services for its whole life.
 */
package app.livingroom;

public class BaseComponentFactory {
    public final MainThreadExecutor2 mainThreadExecutor;
    public final GroupJoinApi groupJoinApi;
    public final ManagedProvider managedProvider;
    public final CampaignDataSource campaignDataSource;

    public BaseComponentFactory(MainThreadExecutor2 mainThreadExecutor, GroupJoinApi groupJoinApi, ManagedProvider managedProvider, CampaignDataSource campaignDataSource) {
        this.mainThreadExecutor = mainThreadExecutor;
        this.groupJoinApi = groupJoinApi;
        this.managedProvider = managedProvider;
        this.campaignDataSource = campaignDataSource;
    }
}
