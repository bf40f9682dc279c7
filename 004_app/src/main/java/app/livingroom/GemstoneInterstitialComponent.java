/*
 * A Litho component that lays out a column holding an icon button and a text label, both chosen by
 * variant. Variant 1 gets one color, drawable and string, and every other value gets a second set.
 * The inner column is keyed "key" and the outer one gets the id MediaItemType.DEFAULT.
 * buildTransition targets exactly that id and key, so changing either one stops the animation from
 * finding its item.
 */
package app.livingroom;

import com.facebook.litho.Component;

import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.content.res.Resources;
import android.widget.ImageView;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

public final class GemstoneInterstitialComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int variant;

    public GemstoneInterstitialComponent(Context context) {
        super("GemstoneInterstitialComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        new ScopedProvider(1, serviceLocator);
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        int i = this.variant;
        Resources resources = componentContext.context.getResources();
        ColumnLayoutBuilder builder = ColumnLayout.create(componentContext);
        builder.applyJustify(YogaJustify.A01);
        builder.applyAlignContent(YogaAlign.A03);
        // Only the outer column carries the background resource.
        builder.setBackgroundRes(2130969540);
        ColumnLayoutBuilder builder2 = ColumnLayout.create(componentContext);
        builder2.applyJustify(YogaJustify.A01);
        builder2.applyAlignContent(YogaAlign.A03);
        ComponentBuilderCBuilderShape0_0S0100000 create = ButtonComponentBuilder2.create(componentContext);
        create.A0T(60.0f);
        create.A0H(60.0f);
        create.A1D(YogaEdge.BOTTOM, 16.0f);
        create.A1h(ImageView.ScaleType.CENTER);
        // Variant 1 uses a literal int color, while the other variants resolve a color resource
        // against the context.
        create.A1e(i == 1 ? -6921729 : ColorResolver.getColor(componentContext.context, 2131099826), 3);
        create.A1g(i == 1 ? ColorResolver.getDrawable(componentContext.context, 2131231026) : ColorResolver.getDrawable(componentContext.context, 2131231027));
        // For each variant this is the same string that the text label below shows.
        create.A05(i == 1 ? resources.getString(2131825837) : resources.getString(2131825854));
        builder2.attachChild(create);
        ComponentBuilderCBuilderShape0_0S0300000 create2 = TextComponent.create(componentContext);
        create2.A2l(i == 1 ? resources.getString(2131825837) : resources.getString(2131825854), 6);
        create2.A29(1, 63);
        create2.A29(2130969516, 50);
        create2.A28(24.0f, 24);
        builder2.attachChild(create2);
        builder2.setKey("key");
        builder.attachChild(builder2);
        builder.setId(MediaItemType.DEFAULT);
        return builder.node;
    }

    public final TransitionSpec buildTransition(ComponentContext componentContext) {
        TransitionBuilder forItem = TransitionSpec.forItem(MediaItemType.DEFAULT, "key");
        // The transition animates the keyed item with the interstitial easing, the default
        // animator sequence and an offset that Dimensions.dp gives for 500.
        forItem.setInterpolator(ScaleFunctions.INTERSTITIAL_EASING);
        ((BaseTransitionBuilder) (Object) forItem).animator = TransitionSpec.DEFAULT_SEQUENCE;
        forItem.setOffset(Dimensions.dp(componentContext.context, 500));
        return forItem;
    }
}
