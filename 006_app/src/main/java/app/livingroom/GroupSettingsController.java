package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Loads the viewer's notification settings of one group and tells the screen what came back.
 */
public final class GroupSettingsController {
    public final String groupId;
    public final GroupSettingsCallback callback;
    public final GroupSettingsFetchClient fetchClient;
    /** The settings last loaded; null until a fetch succeeds. */
    public Object settings;

    public GroupSettingsController(APAProviderShape0S0000000 provider, String groupId, GroupSettingsCallback callback) {
        this.groupId = groupId;
        this.callback = callback;
        SettingsRequestFactory requestFactory = new SettingsRequestFactory(provider.injector);
        this.fetchClient = new GroupSettingsFetchClient(new SettingsFetcher(provider.injector, requestFactory), groupId);
    }
}
