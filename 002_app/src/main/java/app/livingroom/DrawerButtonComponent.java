/*
 * Builds a Litho row of three children in order: the drawer icon, the privacy icon and the privacy
 * label. All three are read from public fields that must be set before layout.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;

/** The button that opens or closes the comment drawer, with the story's privacy icon beside it. */
public final class DrawerButtonComponent extends BaseComponent {
    public View.OnClickListener clickListener;
    public String privacyLabel;
    public int privacyIconRes;
    public int drawerIconRes;

    public DrawerButtonComponent() {
        super("DrawerButtonComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Image drawerIcon = new Image();
        // drawerIconRes must name a real drawable; getDrawable throws Resources.NotFoundException
        // otherwise.
        drawerIcon.drawable = c.getAndroidContext().getDrawable(this.drawerIconRes);
        Image privacyIcon = new Image();
        // A privacy resource of 0 means no icon; the image is still added as a child, just with a
        // null drawable.
        privacyIcon.drawable = this.privacyIconRes == 0 ? null : c.getAndroidContext().getDrawable(this.privacyIconRes);
        Text label = new Text();
        label.text = this.privacyLabel;
        return Row.create(c).child(drawerIcon).child(privacyIcon).child(label).build();
    }
}
