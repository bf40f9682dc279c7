/*
 * Shows count as a centered white "+N" label, with N formatted by CountFormatter. The label sits
 * on a dark translucent background that grows to fill its parent.
 */
package app.livingroom;

import android.graphics.Color;
import android.view.Gravity;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** The count of the photos a scroller leaves out, as "+7", over its last page. */
public final class AttachmentCountComponent extends Component {
    @Comparable(type = 3)
    public int count;

    public AttachmentCountComponent() {
        super("AttachmentCountComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        // For example, a count of 7 gives "+7"; how larger numbers look depends on CountFormatter.
        text.text = "+" + CountFormatter.getInstance(null).format(this.count);
        text.textColor = Color.WHITE;
        text.textSizePx = c.resourceResolver.dipsToPixels(28.0F);
        text.verticalTextGravity = Gravity.CENTER_VERTICAL;
        text.textAlignment = android.text.Layout.Alignment.ALIGN_CENTER;
        // 0x66000000 is black with alpha 0x66 (102 of 255, about 40%), which dims the photo
        // underneath.
        Component.getCommonProps(text).background(new android.graphics.drawable.ColorDrawable(0x66000000));
        // flexGrow 1 lets the label take its parent's free space, so the dimming covers the whole
        // area.
        Component.getCommonProps(text).flexGrow(1.0F);
        return text;
    }
}
