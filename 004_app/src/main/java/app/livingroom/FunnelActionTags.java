package app.livingroom;

/**
 * The action names that the groups tab funnel logs.
 */
public final class FunnelActionTags {
    public static final String SUGGESTION_ROW_CLICK = "suggestion_row_click";
    public static final String SUGGESTION_COMPONENT_CLICK = "suggestion_component_click";

    private FunnelActionTags() {
    }
}
