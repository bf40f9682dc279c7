/*
 * Litho component that turns a GraphQL text model, a text and a colour into one configured text
 * component. create wires a builder to a new instance and clears the builder's BitSet. buildLayout
 * reads the model by numeric keys to choose a text appearance from the size, a layout alignment
 * and matching alignSelf, a typeface weight from the boldness, an optional text transformation and
 * line limits. The injector scope is used only to look up the text transformer.
 */
package app.livingroom;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLReactionCoreTextAlignment;
import com.facebook.graphql.enums.GraphQLReactionCoreTextBoldness;
import com.facebook.graphql.enums.GraphQLReactionCoreTextSize;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.yoga.YogaAlign;

import java.util.BitSet;

public final class ReactionCoreTextComponent2 extends BaseComponent {
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int textColor;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GSTModelShape1S0000000 model;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CharSequence text;
    /**
     * Scope snapshot used only for the TextTransformer lookup in buildLayout.
     */
    public ScopeSnapshot provider;

    private ReactionCoreTextComponent2(Context context) {
        super("ReactionCoreTextComponentMessage");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.provider = new ScopeSnapshot(1, serviceLocator);
    }

    public static ComponentBuilderCBuilderShape1_0S0300000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape1_0S0300000 componentBuilderCBuilderShape1_0S0300000 = new ComponentBuilderCBuilderShape1_0S0300000(29);
        ReactionCoreTextComponent2 reactionCoreTextComponent = new ReactionCoreTextComponent2(c.androidContext);
        ((LayoutBuilder2)componentBuilderCBuilderShape1_0S0300000).init(c, 0, 0, reactionCoreTextComponent);
        componentBuilderCBuilderShape1_0S0300000.A02 = reactionCoreTextComponent;
        ((BitSet)componentBuilderCBuilderShape1_0S0300000.A00).clear();
        return componentBuilderCBuilderShape1_0S0300000;
    }

    public final BaseComponent buildLayout(ComponentContext context) {
        Layout.Alignment layoutTextAlignment;
        CharSequence contentDescription = this.text;
        int textColor = this.textColor;
        GSTModelShape1S0000000 model = this.model;
        TextTransformer textTransformer = (TextTransformer) ServiceLocator.lookup(0, 34063, this.provider);
        // display is the negation of the model flag. When it is true, the END ellipsis branch
        // below runs and both line-count values are ignored.
        boolean display = !model.getBooleanValue(1063058226);
        GraphQLReactionCoreTextSize size = (GraphQLReactionCoreTextSize) ((GraphQLModel)model).getEnumValue(1821430096, GraphQLReactionCoreTextSize.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        // This default is kept when size is null or its ordinal is anything other than 1, 2, 4 or
        // 5. For example, ordinal 3 keeps it.
        int textAppearance = 2132082711;
        if (size != null) {
            switch (((Enum) size).ordinal()) {
                case 1:
                    textAppearance = 2132082749;
                    break;
                case 2:
                    textAppearance = 2132082712;
                    break;
                case 4:
                    textAppearance = 2132082910;
                    break;
                case 5:
                    textAppearance = 2132082766;
                    break;
            }
        }
        // Used only when display is false and this value is positive. Zero or a negative value
        // leaves the line count unlimited by this code.
        int maxLines2 = model.getIntValue(-1339006996);
        // The transformer runs only when the model flag is set, and its result replaces the text
        // that is set below.
        if (model.getBooleanValue(-2105308292)) {
            contentDescription = textTransformer.getTransformation(contentDescription, null);
        }
        ComponentBuilderCBuilderShape0_0S0300000 textComponentBuilder = TextComponent.create(context);
        textComponentBuilder.A2n(false, 3);
        GraphQLReactionCoreTextAlignment textAlignment = (GraphQLReactionCoreTextAlignment) ((GraphQLModel)model).getEnumValue(331934560, GraphQLReactionCoreTextAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        // LEFT and any unrecognised or unset value both map to ALIGN_NORMAL, and RIGHT maps to
        // ALIGN_OPPOSITE.
        if (textAlignment == GraphQLReactionCoreTextAlignment.LEFT) {
            layoutTextAlignment = Layout.Alignment.ALIGN_NORMAL;
        } else if (textAlignment == GraphQLReactionCoreTextAlignment.CENTER) {
            layoutTextAlignment = Layout.Alignment.ALIGN_CENTER;
        } else if (textAlignment == GraphQLReactionCoreTextAlignment.RIGHT) {
            layoutTextAlignment = Layout.Alignment.ALIGN_OPPOSITE;
        } else {
            layoutTextAlignment = Layout.Alignment.ALIGN_NORMAL;
        }

        textComponentBuilder.A2I(layoutTextAlignment);
        textComponentBuilder.A29(textAppearance, 62);
        textComponentBuilder.A29(textColor, 48);
        textComponentBuilder.A2l(contentDescription, 6);

        Context androidContext = context.androidContext;
        GraphQLReactionCoreTextBoldness textBoldness = (GraphQLReactionCoreTextBoldness) ((GraphQLModel)model).getEnumValue(1589644607, GraphQLReactionCoreTextBoldness.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        FontFamilyType fontFamily;
        int fontWeight;
        // BOLD gives weight 3, SEMIBOLD 2 and LIGHT 0, and anything else gives 1. Only the weight
        // is passed to getTypeface.
        if (textBoldness == GraphQLReactionCoreTextBoldness.BOLD) {
            fontFamily = FontFamilyType.ROBOTO;
            fontWeight = 3;
        } else if (textBoldness == GraphQLReactionCoreTextBoldness.SEMIBOLD) {
            fontFamily = FontFamilyType.ROBOTO;
            fontWeight = 2;
        } else if (textBoldness == GraphQLReactionCoreTextBoldness.LIGHT) {
            fontFamily = FontFamilyType.ROBOTO;
            fontWeight = 0;
        } else {
            fontFamily = FontFamilyType.ROBOTO;
            fontWeight = 1;
        }

        textComponentBuilder.A2D(FontResolver.getTypeface(androidContext, fontWeight));

        if (display) {
            textComponentBuilder.A2n(true, 6);
            textComponentBuilder.A2J(TextUtils.TruncateAt.END, 2);
        } else if (maxLines2 > 0) {
            // The minimum is applied only when it lies between 0 and the maximum. With a maximum
            // of 3, a minimum of 2 is set, while 5 or -1 is skipped and the maximum still applies.
            int maxLines3 = model.getIntValue(-373512897);
            if (maxLines3 >= 0 && maxLines3 <= maxLines2) {
                ((TextComponent) textComponentBuilder.A02).minLines = maxLines3;
            }
            textComponentBuilder.A29(maxLines2, 30);
            textComponentBuilder.A2J(TextUtils.TruncateAt.END, 2);
        }


        ((LayoutBuilder2)textComponentBuilder).setFlexShrink(0.0f);
        ((LayoutBuilder2)textComponentBuilder).alignSelf(
                textAlignment == GraphQLReactionCoreTextAlignment.LEFT ? YogaAlign.A05
                        : textAlignment == GraphQLReactionCoreTextAlignment.CENTER ? YogaAlign.A03
                        : textAlignment == GraphQLReactionCoreTextAlignment.RIGHT ? YogaAlign.A04 : YogaAlign.A01);
        return textComponentBuilder.A21();
    }
}
