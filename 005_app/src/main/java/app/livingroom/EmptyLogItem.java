package app.livingroom;

/** The log item of the error screen row: an optional error message and an error code. */
public final class EmptyLogItem extends VideoHomeLogItem {
    public final String errorMessage;
    public final int errorCode;

    public EmptyLogItem(PlayerOrigin playerOrigin, boolean hasRelatedContent, String errorMessage, int errorCode) {
        super(playerOrigin, hasRelatedContent);
        this.errorMessage = errorMessage;
        this.errorCode = errorCode;
    }

    @Override
    public final void addLogFields(AnalyticsEvent2 analyticsEvent) {
        super.addLogFields(analyticsEvent);
        analyticsEvent.putStringParam("item_type", "error_screen");
        putIfSet(analyticsEvent, "error_message", errorMessage);
        analyticsEvent.putValue("error_code", errorCode);
    }
}
