/*
 * Litho component whose whole layout is a single Image showing the icon drawable. The icon is its
 * only prop, and it is marked comparable.
 */
package app.livingroom;

import android.graphics.drawable.Drawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;

/** Draws one emoji's icon. */
public final class EmojiIconComponent extends Component {
    @Comparable(type = 13)
    public Drawable icon;

    public EmojiIconComponent() {
        super("EmojiIconComponent");
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        Image image = new Image();
        // A null icon gives an Image with no drawable rather than an error.
        image.drawable = this.icon;
        return image;
    }
}
