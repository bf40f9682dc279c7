/*
 * Stateless singleton ActionContextInfo whose surface type is always GROUPS_PINNED; the private
 * constructor keeps INSTANCE as the only object.
 */
package app.livingroom;

public final class GroupsPinnedSource implements ActionContextInfo {
    public static final GroupsPinnedSource INSTANCE = new GroupsPinnedSource();

    private GroupsPinnedSource() {
    }

    @Override
    public final FeedViewerType getSurfaceType() {
        return FeedViewerType.GROUPS_PINNED;
    }
}
