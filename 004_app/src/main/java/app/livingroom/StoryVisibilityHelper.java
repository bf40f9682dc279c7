/*
 * A feed unit counts as visible once its model has props holding an item.
 */
package app.livingroom;

public final class StoryVisibilityHelper {
    public static boolean isVisible(ClientFeedUnitViewModel model, VisibilityConfig config) {
        return model != null && model.props != null && model.props.item != null;
    }
}
