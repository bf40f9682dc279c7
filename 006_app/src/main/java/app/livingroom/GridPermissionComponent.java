package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Text;

/**
 * Shown by the media picker's grid in place of the media while storage permission is missing: the
 * app's prompt to allow photo access. A tap asks for the permission.
 */
public final class GridPermissionComponent extends Component {
    public MediaGridListener gridListener;

    public GridPermissionComponent() {
        super("GridPermissionComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text prompt = new Text();
        prompt.text = c.androidContext.getString(2131831391, ResourceUtil.getAppName(c.androidContext));
        Component.getCommonProps(prompt).clickHandler(new EventHandler(this, 0, null));
        return prompt;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        this.gridListener.onRequestPermission();
        return null;
    }
}
