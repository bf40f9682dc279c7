package app.livingroom;

/** Logs the actions taken from a group's related-groups menu, one record for each action. */
public final class MenuLogger {
    public final AnalyticsUtils logger;

    public MenuLogger(InjectorContext injectorContext) {
        this.logger = new AnalyticsUtils(injectorContext);
    }

    public final void logAction(String action, String groupId) {
        ActionLogBuilder builder = ActionLog.newBuilder();
        builder.setEventName(action);
        builder.setObjectId(groupId);
        this.logger.logAction(builder.build());
    }
}
