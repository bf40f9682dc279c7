/*
 * Mounts a FeedVideoViewPluginContainer as the view content of a component, binds it to the player
 * params held in props, and unbinds it on unmount. The descriptor sets props once when it builds
 * the component, and isEquivalentTo treats two instances as the same when they share an id or have
 * equal props.
 */
package app.livingroom;

import android.content.Context;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class FacecastOrionBackgroundComponent extends Component {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public RichVideoPlayerParams props;

    public FacecastOrionBackgroundComponent() {
        super("FacecastOrionBackgroundComponent");
    }

    public final int getLayoutMode() {
        return 1;
    }

    public final Integer getComponentType() {
        return VisibilityState2.VIEW_MOUNT_TYPE;
    }

    public final Object createContent(Context context) {
        return new FeedVideoViewPluginContainer(context);
    }

    public final void mount(ComponentContext componentContext, Object feedVideoViewPluginContainer) {
        ((FeedVideoViewPluginContainer) feedVideoViewPluginContainer).bind(this.props, true);
    }

    public final void unmount(ComponentContext componentContext, Object feedVideoViewPluginContainer) {
        ((FeedVideoViewPluginContainer) feedVideoViewPluginContainer).unbind();
    }

    public final boolean isPersistent() {
        return true;
    }

    public final boolean isOptimizable() {
        return true;
    }

    @Override
    public final boolean isEquivalentTo(Component other) {
        if (this == other) return true;
        if (other == null || this.getClass() != other.getClass()) return false;

        FacecastOrionBackgroundComponent that = (FacecastOrionBackgroundComponent) other;
        // Instances with the same id are equal without comparing props.
        if (super.id == that.id) return true;

        // Null props match only null props; otherwise RichVideoPlayerParams.equals decides.
        return this.props != null ? this.props.equals(that.props) : that.props == null;
    }

    /**
     * An argument that is not a Component makes the cast throw ClassCastException.
     */
    public final boolean isEquivalentObject(Object other) {
        return this.isEquivalentTo((Component) other);
    }
}
