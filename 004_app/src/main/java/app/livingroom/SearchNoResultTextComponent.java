/*
 * Shows one string resource as centered text inside a single container; the default resource is
 * used unless textResId is replaced.
 */
package app.livingroom;

import android.text.Layout;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class SearchNoResultTextComponent extends Component {
    /**
     * Any string resource id may be set. onCreateLayout reads it once per layout and passes it
     * straight to the text builder.
     */
    @Comparable(type = 3)
    public int textResId = 2131828227;

    public SearchNoResultTextComponent() {
        super("SearchNoResultText");
    }

    public final Component onCreateLayout(ComponentContext c) {
        int textResId2 = this.textResId;
        FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(c);
        flexBoxBuilder.applyAlignContent(YogaAlign.A03);
        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.createWithStyle(c, 0, 2132411489);
        textBuilder.A2n(false, 3);
        textBuilder.A29(textResId2, 58);
        textBuilder.A2I(Layout.Alignment.ALIGN_CENTER);
        // One dimension resource is applied to all edges of the text.
        textBuilder.A1N(YogaEdge.ALL, 2132082706);
        flexBoxBuilder.attachChild(textBuilder);
        return flexBoxBuilder.node;
    }
}
