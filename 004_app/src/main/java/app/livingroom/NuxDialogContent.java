/*
 * Builds a dialog body from a GraphQL model as a container of EntityTextComponents. The body holds
 * an optional title, a subtitle from an actor list the model must supply, and one row per entry of
 * a copy list. Only the first of those rows gets a thin top border. Each text takes its text color
 * and appearance from theme attributes and resources through the context's ResourceResolver.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import android.graphics.Typeface;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;

import X.GTS;
import com.facebook.litho.Component;
import X.GmA;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ResourceResolver;

public final class NuxDialogContent extends ComponentSpec3 {
    /**
     * buildLayout reads the title, the subtitle actors and the copy list from this model.
     */
    private final GSTModelShape1S0000000 model;

    public NuxDialogContent(GSTModelShape1S0000000 graphQLModel) {
        this.model = graphQLModel;
    }

    @Override
    public void release() {}

    @Override
    public Component buildLayout(ComponentContext c) {
        // The subtitle actor list is required: Preconditions.checkNotNull throws a
        // NullPointerException when the model lacks it, so the null test below always passes.
        ActorListModel mSubtitleActors = ((GraphQLModel) this.model).A4K(-1221270899, ActorListModel.class, 1342072150);
        Preconditions.checkNotNull(mSubtitleActors);
        GTS container = GmA.A00(c);

        Object title = this.model.A8h(199);
        EntityTextComponent titleText = null;
        // When the model has no title, titleText stays null and that null is what gets passed to
        // the container.
        if (title != null) {
            EntityTextComponent text = new EntityTextComponent(c.A09);
            ResourceResolver resourceResolver = c.A0B;
            Component parent = c.A04;
            // The context component's A06 is copied into A08 when a component is present, as for
            // each text built below.
            if (parent != null) {
                ((Component) text).A08 = parent.A06;
            }
            CommonProps layout = Component.A0G(text);
            layout.CG1(YogaEdge.TOP, resourceResolver.A00(12.0f));
            layout.CG1(YogaEdge.HORIZONTAL, resourceResolver.A00(12.0f));
            text.text = title;
            text.textColor = resourceResolver.A05(2130969516, 0);
            text.textAppearance = resourceResolver.A03(2132082910);
            layout.Bbi(YogaEdge.BOTTOM, resourceResolver.A00(4.0f));
            titleText = text;
        }
        container.A1k(titleText);

        EntityTextComponent subtitleText = null;
        if (mSubtitleActors != null) {
            EntityTextComponent subtitle = new EntityTextComponent(c.A09);
            ResourceResolver resourceResolver = c.A0B;
            Component parent = c.A04;
            if (parent != null) {
                ((Component) subtitle).A08 = parent.A06;
            }
            CommonProps layout = Component.A0G(subtitle);
            layout.CG1(YogaEdge.HORIZONTAL, resourceResolver.A00(12.0f));
            layout.CG1(YogaEdge.BOTTOM, resourceResolver.A00(12.0f));
            // The actor list itself becomes the text, so its rendering depends on
            // EntityTextComponent.
            subtitle.text = mSubtitleActors;
            subtitle.textColor = resourceResolver.A02(2131100079);
            subtitle.textAppearance = resourceResolver.A03(2132082712);
            subtitleText = subtitle;
        }
        container.A1k(subtitleText);

        // Each copy item becomes its own row; an empty list leaves only the title and subtitle.
        ImmutableList copyList = this.model.A8g(5);
        boolean isFirstCopyItem = true;
        // With three items, the first gets the border and isFirstCopyItem then turns false, so
        // rows two and three each receive a null border.
        for (Object copyItem : copyList) {
            EntityTextComponent item = new EntityTextComponent(c.A09);
            ResourceResolver resourceResolver = c.A0B;
            Component parent = c.A04;
            if (parent != null) {
                ((Component) item).A08 = parent.A06;
            }
            item.text = copyItem;
            // Primary and secondary color and appearance use the same attribute and style as the
            // title, so rows match the title's look.
            item.textColor = resourceResolver.A05(2130969516, 0);
            item.secondaryColor = resourceResolver.A05(2130969516, 0);
            item.textAppearance = resourceResolver.A03(2132082910);
            item.secondaryAppearance = resourceResolver.A03(2132082910);
            CommonProps layout = Component.A0G(item);
            layout.CG1(YogaEdge.ALL, resourceResolver.A00(12.0f));
            item.textStyle = Typeface.DEFAULT.getStyle();
            // Only the first copy row gets a top divider
            Border border = null;
            if (isFirstCopyItem) {
                BorderBuilder borderBuilder = Border.A02(c);
                borderBuilder.A06(YogaEdge.TOP, 0.5f);
                borderBuilder.A08(YogaEdge.TOP, 2131100028);
                border = borderBuilder.A01();
            }
            // This call also runs for later rows, with border null.
            layout.A0B(border);
            container.A1k(item);
            isFirstCopyItem = false;
        }
        return container.A00;
    }
}
