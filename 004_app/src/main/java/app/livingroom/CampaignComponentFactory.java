/*
 * Assembles a campaign component factory from the injector context, passing a main-thread
 * executor, a group join API, a managed provider and a campaign data source to the base factory
 * constructor.
 */
package app.livingroom;

public final class CampaignComponentFactory extends BaseComponentFactory {

    private CampaignComponentFactory(MainThreadExecutor2 mainThreadExecutor, GroupJoinApi groupJoinApi, ManagedProvider managedProvider, CampaignDataSource campaignDataSource) {
        super(mainThreadExecutor, groupJoinApi, managedProvider, campaignDataSource);
    }

    /**
     * The constructor is private, so this is the only way to obtain an instance.
     */
    public static final CampaignComponentFactory create(InjectorContext injectorContext) {
        MainThreadExecutor2 mainThreadExecutor = MainThreadExecutor2.create(injectorContext);
        GroupJoinApi groupJoinApi = GroupJoinApiFactory.create(injectorContext);
        ManagedProvider managedProvider = ProviderFactory.create(17509, injectorContext);
        CampaignDataSource campaignDataSource = new CampaignDataSource(injectorContext);
        ProviderFactory.create(8211, injectorContext);
        return new CampaignComponentFactory(mainThreadExecutor, groupJoinApi, managedProvider, campaignDataSource);
    }
}
