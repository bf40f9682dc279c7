package app.livingroom;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.widget.Image;
import com.facebook.litho.widget.Text;

/**
 * The icon at the start of a share sheet destination row: the destination's glyph tinted with
 * color, and beside it the text it carries (a picture address or a subtitle), with an arrow when
 * the row leads on to another screen.
 */
public final class DestinationIconComponent extends Component {
    public Drawable icon;
    public String text;
    public boolean hasIcon;
    public boolean hasArrow;
    public int color;
    public CallerContext tag;

    public DestinationIconComponent() {
        super("DestinationIconComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Row.Builder row = Row.create(c);
        if (this.hasIcon && this.icon != null) {
            Drawable glyph = this.icon.mutate();
            if (this.color != 0) {
                glyph.setColorFilter(this.color, PorterDuff.Mode.SRC_IN);
            }
            Image image = new Image();
            image.drawable = glyph;
            row.child(image);
        }
        if (this.text != null) {
            Text label = new Text();
            label.text = this.text;
            label.isSingleLine = true;
            row.child(label);
        }
        if (this.hasArrow) {
            Text arrow = new Text();
            arrow.text = "\u203A";
            row.child(arrow);
        }
        return row.build();
    }
}
