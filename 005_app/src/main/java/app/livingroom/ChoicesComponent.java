/*
 * A Litho component that lays out a column. The column first holds the loader's preview drawable
 * for avatarImage when there is one. If the device has a front camera and a click listener is set,
 * it then holds a one-line text toggle whose glyph depends on useFrontCamera. Tapping the toggle
 * goes through dispatchOnEvent to the listener with the avatar image captured at layout time.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;

/**
 * The avatar editor's preview of the category shown: the avatar as last rendered for it and, on a
 * device with a front camera, the button that turns the camera mirror on and off.
 */
public final class ChoicesComponent extends Component {
    public String avatarImage;
    public boolean showIntro;
    public PathAnimator primaryAnimator;
    public PathAnimator avatarAnimator;
    public AvatarImageLoader imageLoader;
    public AvatarCameraClickListener clickListener;
    public String sourceTag;
    public boolean useFrontCamera;
    public BottomSheetController cameraController;
    public boolean hasFrontCamera;
    public PreviewListener previewListener;

    public ChoicesComponent(Context context) {
        super("ChoicesComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        // With no loader, or no preview for this image, the column gets no image child.
        Drawable preview = imageLoader == null ? null : imageLoader.getPreview(avatarImage);
        if (preview != null) {
            Image image = new Image();
            image.drawable = preview;
            column.child(image);
        }
        if (hasFrontCamera && clickListener != null) {
            Text cameraButton = new Text();
            cameraButton.text = useFrontCamera ? "\u25C9" : "\u25CB";
            cameraButton.isSingleLine = true;
            // The handler's only param is avatarImage as it stands now, so a click reports this
            // render's image even if the field changes later.
            Component.getCommonProps(cameraButton).clickHandler(new EventHandler(this, 0, new Object[]{avatarImage}));
            column.child(cameraButton);
        }
        return column.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // The camera button's handler is the only one this component creates, so each event is
        // taken as its click.
        clickListener.onCameraClicked((String) eventHandler.params[0]);
        return null;
    }
}
