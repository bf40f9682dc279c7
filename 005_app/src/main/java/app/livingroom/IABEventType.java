package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * The kinds of in-app browser events. A parcel names the kind, and the order of the constants
 * picks the event class that is read back, so it must stay as it is.
 */
public enum IABEventType {
    WEBVIEW_END,
    LAUNCH,
    LANDING_PAGE_STARTED,
    LANDING_PAGE_INTERACTIVE,
    LANDING_PAGE_FINISHED,
    LANDING_PAGE_VIEW_ENDED,
    OPEN_EXTERNAL,
    COPY_LINK,
    OPEN_MENU,
    SHARE,
    REPORT_START,
    REFRESH,
    DEFAULT;

    public static final ImmutableMap BY_NAME;

    static {
        ImmutableMap.Builder builder = ImmutableMap.builder();
        for (IABEventType type : values()) {
            builder.put(type.name(), type);
        }
        BY_NAME = builder.build();
    }
}
