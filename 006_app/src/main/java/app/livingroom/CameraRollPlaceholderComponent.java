package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import X.GTS;
import X.GmA;

/**
 * What the camera roll shows in place of its media, under its header: a request for storage
 * permission (type 1) or word that the device has no photos (type 2); tapping it runs
 * onClickHandler (asking for the permission again).
 */
public final class CameraRollPlaceholderComponent extends BaseComponent {
    public static final int TYPE_NO_PERMISSION = 1;
    public static final int TYPE_NO_MEDIA = 2;

    @Comparable(type = 13)
    public Component aboveHeaderComponent;
    @Comparable(type = 13)
    public Component headerComponent;
    @Comparable(type = 13)
    public Component belowHeaderComponent;
    // Shown in place of the message when set.
    @Comparable(type = 13)
    public Component customContent;
    @Comparable(type = 13)
    public Integer pickerSource;
    @Comparable(type = 3)
    public int placeholderType;
    public EventHandler onClickHandler;

    public CameraRollPlaceholderComponent(Context context) {
        super("CameraRollPlaceholderComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        GTS column = GmA.A00(c);
        column.child(aboveHeaderComponent);
        column.child(headerComponent);
        column.child(belowHeaderComponent);
        Component content = customContent;
        if (content == null) {
            Text message = new Text();
            message.text = c.getString(placeholderType == TYPE_NO_PERMISSION
                    ? R.string.pages_photo_picker_camera_roll_permission
                    : R.string.pages_photo_picker_camera_roll_empty);
            content = message;
        }
        GTS body = GmA.A00(c);
        body.child(content);
        body.paddingDip(YogaEdge.ALL, 16.0f);
        if (onClickHandler != null) {
            body.clickHandler(onClickHandler);
        }
        column.child(body.A09());
        return column.A09();
    }
}
