/*
 * Renders up to three styled text lines, title, subtitle and secondary action, from one model
 * object. createLayout reads each text model and its style from the model, trying
 * ReactionAttachmentHelper, ReactionUnitComponentModel and ReactionUnitCommonModel in that order
 * and otherwise treating the model as GSTModelShape1S0000000. Each text and style pair then goes
 * to addTextComponent, which adds a ReactionCoreTextComponent2 child only when both are usable, so
 * any line can be absent. newBuilder is the factory other components use to create this component
 * and set its one prop, model.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.yoga.YogaAlign;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ReactionCoreTextComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object model;

    public ReactionCoreTextComponent() {
        super("ReactionCoreTextComponent");
    }

    /**
     * Pairs a builder with a fresh component: init registers it, A02 keeps it so callers can
     * assign model on it, and the A00 bitset is cleared so no prop counts as set until a caller
     * sets bit 0 after filling model.
     */
    public static ComponentBuilderCBuilderShape1_0S0300000 newBuilder(ComponentContext componentContext) {
        ComponentBuilderCBuilderShape1_0S0300000 componentBuilderCBuilderShape1_0S0300000 = new ComponentBuilderCBuilderShape1_0S0300000(28);
        ReactionCoreTextComponent reactionCoreTextComponent = new ReactionCoreTextComponent();
        componentBuilderCBuilderShape1_0S0300000.init(componentContext, 0, 0, reactionCoreTextComponent);
        componentBuilderCBuilderShape1_0S0300000.A02 = reactionCoreTextComponent;
        ((BitSet) componentBuilderCBuilderShape1_0S0300000.A00).clear();
        return componentBuilderCBuilderShape1_0S0300000;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a text model whose text is null or empty adds
     * nothing, just as a null text model or a null style does.
     */
    private static void addTextComponent(ComponentContext componentContext, LayoutBuilder layoutBuilder, TextModel textModel, GSTModelShape1S0000000 textStyle) {
        if (textModel != null) {
            String textContent = textModel.getText();
            if (!TextUtils.isEmpty(textContent) && textStyle != null) {
                ComponentBuilderCBuilderShape1_0S0300000 textCBuilder = ReactionCoreTextComponent2.create(componentContext);
                // The color string is read through a cast to GraphQLModel, so any style passed
                // here must also be a GraphQLModel.
                String colorString = ((GraphQLModel) textStyle).getStringField(-1467826336);
                Resources resources = componentContext.getResources();
                int textColor;
                try {
                    // Color.parseColor accepts only forms such as #RRGGBB or #AARRGGBB; a
                    // malformed value throws IllegalArgumentException and is handled by the catch
                    // below.
                    textColor = Color.parseColor(StringUtil2.join("#", colorString));
                } catch (IllegalArgumentException e) {
                    // Falls back to the default text color when the style has no valid color
                    textColor = resources.getColor(2131100079);
                }
                ((ReactionCoreTextComponent2) textCBuilder.A02).textColor = textColor;
                ((BitSet) textCBuilder.A00).set(1);
                ((ReactionCoreTextComponent2) textCBuilder.A02).text = textContent;
                ((BitSet) textCBuilder.A00).set(0);
                ((ReactionCoreTextComponent2) textCBuilder.A02).model = textStyle;
                ((BitSet) textCBuilder.A00).set(2);
                // Bits 1, 0 and 2 were set as textColor, text and model were filled, so all three
                // props are marked before the child joins the layout.
                layoutBuilder.addChild(textCBuilder);
            }
        }
    }

    public final Component createLayout(ComponentContext ComponentContext) {
        Object componentModel = this.model;
        // Children are added in call order, so title, subtitle and secondary action appear in that
        // order, and a skipped line adds no child at all.
        FlexBoxBuilder layoutBuilder = ContainerFactory.create(ComponentContext);
        layoutBuilder.setFlexGrow(0.0f);
        layoutBuilder.applyAlignItems(YogaAlign.A05);
        // Each lookup tries the three known model types and otherwise casts to
        // GSTModelShape1S0000000, so a model of any other type throws ClassCastException here.
        TextModel titleModel = componentModel instanceof ReactionAttachmentHelper
                ? (GSTModelShape3S0000000) ((ReactionAttachmentHelper) componentModel).getObjectField(206738122, GSTModelShape3S0000000.class, -1449990429)
                : componentModel instanceof ReactionUnitComponentModel
                ? (GSTModelShape3S0000000) ((ReactionUnitComponentModel) componentModel).getObjectField(206738122, GSTModelShape3S0000000.class, -1449990429)
                : componentModel instanceof ReactionUnitCommonModel
                ? (GSTModelShape3S0000000) ((ReactionUnitCommonModel) componentModel).getObjectField(206738122, GSTModelShape3S0000000.class, -1449990429)
                : (GSTModelShape3S0000000) ((GSTModelShape1S0000000) componentModel).A4K(206738122, GSTModelShape3S0000000.class, -1449990429);
        // The title style is read through getFieldModel for every model type, unlike the subtitle
        // and secondary action styles, which use the same per-type lookup as their texts.
        GSTModelShape1S0000000 titleStyle = ReactionAttachmentHelper.getFieldModel((PrivacyOptionSource) componentModel, 1201);
        addTextComponent(ComponentContext, layoutBuilder, titleModel, titleStyle);
        TextModel subtitleModel = componentModel instanceof ReactionAttachmentHelper
                ? (GSTModelShape3S0000000) ((ReactionAttachmentHelper) componentModel).getObjectField(1958765628, GSTModelShape3S0000000.class, -1449990429)
                : componentModel instanceof ReactionUnitComponentModel
                ? (GSTModelShape3S0000000) ((ReactionUnitComponentModel) componentModel).getObjectField(1958765628, GSTModelShape3S0000000.class, -1449990429)
                : componentModel instanceof ReactionUnitCommonModel
                ? (GSTModelShape3S0000000) ((ReactionUnitCommonModel) componentModel).getObjectField(1958765628, GSTModelShape3S0000000.class, -1449990429)
                : (GSTModelShape3S0000000) ((GSTModelShape1S0000000) componentModel).A4K(1958765628, GSTModelShape3S0000000.class, -1449990429);
        GSTModelShape1S0000000 subtitleStyle = componentModel instanceof ReactionAttachmentHelper
                ? (GSTModelShape1S0000000) ((ReactionAttachmentHelper) componentModel).getObjectField(-1170405466, GSTModelShape1S0000000.class, -339960503)
                : componentModel instanceof ReactionUnitComponentModel
                ? (GSTModelShape1S0000000) ((ReactionUnitComponentModel) componentModel).getObjectField(-1170405466, GSTModelShape1S0000000.class, -339960503)
                : componentModel instanceof ReactionUnitCommonModel
                ? (GSTModelShape1S0000000) ((ReactionUnitCommonModel) componentModel).getObjectField(-1170405466, GSTModelShape1S0000000.class, -339960503)
                : (GSTModelShape1S0000000) ((GSTModelShape1S0000000) componentModel).A4K(-1170405466, GSTModelShape1S0000000.class, -339960503);
        addTextComponent(ComponentContext, layoutBuilder, subtitleModel, subtitleStyle);
        // The three known types expose getSecondaryActionText; only the fallback reads this text
        // by field id through A4K.
        TextModel secondaryActionTextModel = componentModel instanceof ReactionAttachmentHelper
                ? ((ReactionAttachmentHelper) componentModel).getSecondaryActionText()
                : componentModel instanceof ReactionUnitComponentModel
                ? ((ReactionUnitComponentModel) componentModel).getSecondaryActionText()
                : componentModel instanceof ReactionUnitCommonModel
                ? ((ReactionUnitCommonModel) componentModel).getSecondaryActionText()
                : (GSTModelShape3S0000000) ((GSTModelShape1S0000000) componentModel).A4K(-2032648934, GSTModelShape3S0000000.class, -1449990429);
        GSTModelShape1S0000000 secondaryActionStyle = componentModel instanceof ReactionAttachmentHelper
                ? (GSTModelShape1S0000000) ((ReactionAttachmentHelper) componentModel).getObjectField(-1435956344, GSTModelShape1S0000000.class, -339960503)
                : componentModel instanceof ReactionUnitComponentModel
                ? (GSTModelShape1S0000000) ((ReactionUnitComponentModel) componentModel).getObjectField(-1435956344, GSTModelShape1S0000000.class, -339960503)
                : componentModel instanceof ReactionUnitCommonModel
                ? (GSTModelShape1S0000000) ((ReactionUnitCommonModel) componentModel).getObjectField(-1435956344, GSTModelShape1S0000000.class, -339960503)
                : (GSTModelShape1S0000000) ((GSTModelShape1S0000000) componentModel).A4K(-1435956344, GSTModelShape1S0000000.class, -339960503);
        addTextComponent(ComponentContext, layoutBuilder, secondaryActionTextModel, secondaryActionStyle);
        return layoutBuilder.getYogaNode();
    }
}
