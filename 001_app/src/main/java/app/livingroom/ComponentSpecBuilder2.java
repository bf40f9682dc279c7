package app.livingroom;

import android.view.Gravity;
import android.widget.TextView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

import java.util.BitSet;

/**
 * The rich text component: Litho's text, with spanned text, a vertical alignment and a mirrored
 * form for glyphs drawn the other way round, made through the merged builder.
 */
public class ComponentSpecBuilder2 extends Text {
    // The kind the merged builder is made with for rich text.
    public static final int BUILDER_KIND = 7;

    public CharSequence spannedText;
    public boolean singleLine;
    public VerticalAlignment verticalGravity;
    public boolean clipChildren = true;
    public boolean mirrored;

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c) {
        return create(c, 0, 0);
    }

    public static ComponentBuilderCBuilderShape0_0S0300000 create(ComponentContext c, int defStyleAttr, int defStyleRes) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = new ComponentBuilderCBuilderShape0_0S0300000(BUILDER_KIND);
        ComponentSpecBuilder2 component = new ComponentSpecBuilder2();
        builder.A0u(c, defStyleAttr, defStyleRes, component);
        builder.A02 = component;
        ((BitSet) builder.A00).clear();
        return builder;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        if (spannedText != null) {
            text = spannedText;
        }
        isSingleLine |= singleLine;
        clipToBounds = clipChildren;
        if (verticalGravity != null) {
            verticalTextGravity = verticalGravity == VerticalAlignment.TOP ? Gravity.TOP
                    : verticalGravity == VerticalAlignment.BOTTOM ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        }
        super.onMount(c, content);
        ((TextView) content).setScaleX(mirrored ? -1f : 1f);
    }
}
