package app.livingroom;

import android.text.Layout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

/**
 * What the media picker shows in place of its grid when it may not show the camera roll: why, as
 * a note. While storage access is missing (state PERMISSION_REQUIRED) a tap on the note asks for
 * it through the permission binding.
 */
public final class PermissionErrorComponent extends Component {
    private static final int REQUEST_PERMISSION_ID = 1137354871;

    @Comparable(type = 13)
    public Integer state;
    @Comparable(type = 13)
    public PickerBinding permissionBinding;

    public PermissionErrorComponent() {
        super("PermissionErrorComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text note = new Text();
        note.text = c.androidContext.getString(VisibilityState2.PERMISSION_REQUIRED.equals(this.state)
                ? R.string.pages_photo_picker_camera_roll_permission : R.string.simple_picker_permission_denied);
        note.textAlignment = Layout.Alignment.ALIGN_CENTER;
        Component.getOrCreateCommonProps(note).paddingPx(YogaEdge.ALL, c.resourceResolver.dipsToPixels(24.0f));
        if (this.permissionBinding != null) {
            Component.getOrCreateCommonProps(note).clickHandler(new EventHandler(this, REQUEST_PERMISSION_ID, null));
        }
        return note;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        if (eventHandler.id == REQUEST_PERMISSION_ID && this.permissionBinding != null) {
            this.permissionBinding.permissionChecker.requestPermission("android.permission.WRITE_EXTERNAL_STORAGE", new PickerActionListener(this.permissionBinding));
            return null;
        }
        return super.dispatchOnEvent(eventHandler, event);
    }
}
