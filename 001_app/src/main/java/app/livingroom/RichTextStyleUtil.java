package app.livingroom;

import android.graphics.Color;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLTextFormatMetadata;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import java.util.List;

/**
 * The composer's rich text styles: the one default style (id "0", plain text: callers tell it by
 * reference), whether two styles look the same, and where a style stands in the picker's list.
 */
public final class RichTextStyleUtil {
    public static final ComposerRichTextStyle DEFAULT_STYLE = defaultStyleBuilder().build();

    public final ScopeSnapshot injector;

    public RichTextStyleUtil(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(4, injectorContext);
    }

    public final ComposerRichTextStyle getDefaultStyle() {
        return DEFAULT_STYLE;
    }

    private static RichTextStyleBuilder defaultStyleBuilder() {
        RichTextStyleBuilder builder = new RichTextStyleBuilder();
        builder.styleId = "0";
        return builder;
    }

    /**
     * The style as the format metadata a posted story carries: its preset id, text colour,
     * background colour and gradient, and its background image.
     */
    public static GraphQLTextFormatMetadata toFormatMetadata(ComposerRichTextStyle style) {
        GQLTypeModelMBuilderShape0S0000000 builder = new GQLTypeModelMBuilderShape0S0000000(1670815897, null);
        builder.setString("preset_id", style.styleId);
        builder.setString("color", style.textColor);
        builder.setString("background_color", style.backgroundColor);
        builder.setString("background_gradient_color", style.backgroundGradientColor);
        builder.setString("background_gradient_direction", style.backgroundGradientDirection);
        if (style.backgroundImageUrl != null) {
            GQLTypeModelMBuilderShapeCommon imageBuilder = GraphQLImage.newBuilder();
            imageBuilder.setLabelField(style.backgroundImageUrl, 15);
            builder.setTree("image", imageBuilder.buildImage());
        }
        return builder.build(GraphQLTextFormatMetadata.class);
    }

    /** Whether both styles draw text the same way: the same font, colours, gradient and background image. */
    public static boolean isSameStyle(ComposerRichTextStyle a, ComposerRichTextStyle b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        return Objects.equal(a.font, b.font)
                && Objects.equal(a.textColor, b.textColor)
                && Objects.equal(a.backgroundColor, b.backgroundColor)
                && Objects.equal(a.gradientEndColor, b.gradientEndColor)
                && Objects.equal(a.gradientDirection, b.gradientDirection)
                && Objects.equal(a.backgroundGradientColor, b.backgroundGradientColor)
                && Objects.equal(a.backgroundGradientDirection, b.backgroundGradientDirection)
                && Objects.equal(a.backgroundImageUrl, b.backgroundImageUrl);
    }

    /** A style is sent with a post only when it is not the default one and there is text to draw in it. */
    public static boolean isStyleApplicable(ComposerRichTextStyle style, TextModel text) {
        return style != null && !isSameStyle(style, DEFAULT_STYLE) && text != null && !StringUtil.isNullOrEmpty(text.getText());
    }

    /** The position of the style with the same id in the list, -1 when it is not there. */
    public static int indexOf(ComposerRichTextStyle style, List styles) {
        if (style == null || styles == null) {
            return -1;
        }
        for (int i = 0; i < styles.size(); i++) {
            ComposerRichTextStyle candidate = (ComposerRichTextStyle) styles.get(i);
            if (candidate == style || (candidate != null && Objects.equal(candidate.styleId, style.styleId))) {
                return i;
            }
        }
        return -1;
    }

    /** A colour string such as "#FF000000" as the bare hex of its ARGB value ("ff000000"). */
    public static String toHexString(String color) {
        return Integer.toHexString(Color.parseColor(color));
    }

    /** The styles the picker can offer: the given ones without empty entries. */
    public static ImmutableList getPickableStyles(ImmutableList styles) {
        ImmutableList.Builder pickable = ImmutableList.builder();
        if (styles != null) {
            for (Object style : styles) {
                if (style != null) {
                    pickable.add(style);
                }
            }
        }
        return pickable.build();
    }
}
