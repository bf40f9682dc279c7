package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Logs the actions taken from a group's related-groups menu, one record for each action, and acts
 * on the buttons of the related groups' null state (service 8893).
 */
public final class MenuLogger implements RelatedGroupsCallbacks.Manager {
    public final AnalyticsUtils logger;
    private final InjectorContext injector;

    public MenuLogger(InjectorContext injectorContext) {
        this.logger = new AnalyticsUtils(injectorContext);
        this.injector = injectorContext;
    }

    /** The screen that links related groups to a group (service 8894). */
    public final LinkedGroupsSource linkedGroupsSource() {
        return (LinkedGroupsSource) ServiceLocator.getService(8894, this.injector);
    }

    /** Opens the linking screen of the group whose id is title and whose name is subtitle. */
    @Override
    public final void onPrimaryAction(String title, String subtitle, ComponentContext componentContext) {
        logAction("related_groups_null_state_link", title);
        IntentLauncher.launch(linkedGroupsSource().createIntent(componentContext.androidContext, title, subtitle), componentContext.androidContext);
    }

    @Override
    public final void onSecondaryAction(String title, String subtitle, String firstExtra, String secondExtra, ComponentContext componentContext) {
        logAction("related_groups_null_state_dismiss", title);
    }

    public final void logAction(String action, String groupId) {
        ActionLogBuilder builder = ActionLog.newBuilder();
        builder.setEventName(action);
        builder.setObjectId(groupId);
        this.logger.logAction(builder.build());
    }
}
