/*
 * Builds a Litho layout for a button made of an optional remote icon and a text block.
 * createLayout copies the props into locals and picks a row or container builder from the glyph
 * alignment. It applies shared alignment settings, then adds the icon child, built only when an
 * icon model is present, followed by a ReactionCoreTextComponent that renders the same model. The
 * icon's image request comes from an ImageRequestBuilder2 taken from rendererProvider, which the
 * constructor obtains through the context's ServiceLocator.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLReactionCoreButtonGlyphAlignment;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ReactionCoreButtonComponent extends Component {
    /**
     * Static, so every icon request made by any instance of this component passes this same caller
     * context.
     */
    public static final CallerContext callerContext = CallerContext.A0B("ReactionCoreButtonComponentSpec", "reaction_photos");
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLReactionCoreButtonGlyphAlignment glyphAlignment;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object iconModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object model;
    public Provider rendererProvider;

    public ReactionCoreButtonComponent(Context context) {
        super("ReactionCoreButtonComponent");

        // createLayout casts whatever get() returns to ImageRequestBuilder2, so this provider must
        // hand out that type.
        this.rendererProvider = ImageRequestBuilder2.newInstance(ServiceLocator.get(context));
    }

    public final Component createLayout(ComponentContext context) {
        ComponentBuilderCBuilderShape0_0S0300000 iconComponent = null;
        final Object componentModel = this.model;
        final GraphQLReactionCoreButtonGlyphAlignment glyphAlignment = this.glyphAlignment;
        final Object iconModel = this.iconModel;
        final Provider rendererProvider = this.rendererProvider;
        LayoutBuilder mainLayoutBuilder;
        // The glyph alignment decides the container and the order of icon and text
        switch (ReactionButtonStyleUtil.getKind(glyphAlignment).ordinal()) {
            case 0:
                mainLayoutBuilder = ContainerFactory.create(context);
                break;
            case 1:
                FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(context);
                mainLayoutBuilder = flexBoxBuilder;
                // Same container as case 0, but with its reverse flag set; case 3 likewise takes
                // the row of case 2 and applies A1p(true).
                flexBoxBuilder.container.reverse = true;
                break;
            case 2:
                mainLayoutBuilder = RowFactory.create(context);
                break;
            case 3:
                FlexLayoutBuilder rowBuilder = RowFactory.create(context);
                mainLayoutBuilder = rowBuilder;
                rowBuilder.A1p(true);
                break;
            default:
                mainLayoutBuilder = null;
                break;
        }
        // These settings apply to every alignment, and the builder itself takes no flex grow.
        mainLayoutBuilder.setFlexGrow(0.0f);
        mainLayoutBuilder.setAlignItems(YogaAlign.A05);
        mainLayoutBuilder.setAlignContent(YogaAlign.A03);
        mainLayoutBuilder.setJustifyContent(YogaJustify.A03);
        // With a null icon model no image component is built, and iconComponent is still null when
        // it reaches addChild below.
        if (iconModel != null) {
            iconComponent = FbFrescoComponent.create(context);
            ImageRequestBuilder2 requestBuilder = (ImageRequestBuilder2) rendererProvider.get();
            // The URI is read from the icon model through A3K, so iconModel must be a
            // PrivacyOptionSource or this cast throws ClassCastException.
            requestBuilder.setUri(GSTModelShape1S0000000.A3K((PrivacyOptionSource) iconModel));
            requestBuilder.setCallerContext(callerContext);
            iconComponent.A2R(requestBuilder.build());
            iconComponent.A2E(new ColorDrawable(ColorResolver.resolveColor(context.context, 2131100043)), 2);
            iconComponent.setFlexGrow(0.0f);
            // The margin edge comes from the same glyph alignment that chose the container, so
            // changing the alignment moves both together.
            iconComponent.setMarginRes(ReactionButtonStyleUtil.getIconPadding(glyphAlignment), 2132082725);
            iconComponent.setPaddingRes(YogaEdge.HORIZONTAL, 2132082700);
            iconComponent.setPaddingRes(YogaEdge.VERTICAL, 2132082700);
        }
        mainLayoutBuilder.addChild(iconComponent);
        ComponentBuilderCBuilderShape1_0S0300000 textComponent = ReactionCoreTextComponent.newBuilder(context);
        ((ReactionCoreTextComponent) textComponent.A02).model = componentModel;
        ((BitSet) textComponent.A00).set(0);
        textComponent.setFlexGrow(0.0f);
        // The later call wins, so the text ends with flex grow 1 while the icon keeps 0, letting
        // the text take the remaining space.
        textComponent.setFlexGrow(1.0f);
        mainLayoutBuilder.addChild(textComponent);
        return mainLayoutBuilder.getYogaNode();
    }
}
