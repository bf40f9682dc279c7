/*
 * Builds a padded column whose two texts share one alignment chosen from isSetupFlow. The image is
 * added first, and only when imageUri is non-null. The header and description always follow, so
 * the column holds two or three children.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Layout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;

/**
 * The top of the Instagram linking upsell: the image when there is one, the header and the
 * description. In setup flow the texts are centred, as on the flow's other steps.
 */
public final class UpsellHeaderComponent extends Component {
    @Comparable(type = 3)
    public boolean isSetupFlow;
    @Comparable(type = 13)
    public Uri imageUri;
    @Comparable(type = 13)
    public String header;
    @Comparable(type = 13)
    public String description;

    public UpsellHeaderComponent(final Context context) {
        super("UpsellHeaderComponent");
    }

    @Override
    public final Component onCreateLayout(final ComponentContext componentContext) {
        // Computed once, so the header and the description always get the same alignment.
        final Layout.Alignment alignment = this.isSetupFlow ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL;
        final FlexBoxBuilder column = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) column).paddingDip(YogaEdge.ALL, 16.0f);
        if (this.imageUri != null) {
            final ComponentBuilderCBuilderShape0_0S0300000 image = FrescoImageComponent.create(componentContext);
            image.A2F(this.imageUri);
            ((LayoutBuilder2) image).aspectRatio(2.0f);
            ((LayoutBuilder2) image).marginDip(YogaEdge.BOTTOM, 16.0f);
            column.attachChild(image);
        }
        final ComponentBuilderCBuilderShape0_0S0300000 headerText = TextComponent.create(componentContext);
        headerText.A2l(this.header, 6);
        headerText.A28(20.0f, 26);
        headerText.A29(Typeface.BOLD, 63);
        headerText.A2I(alignment);
        column.attachChild(headerText);
        final ComponentBuilderCBuilderShape0_0S0300000 descriptionText = TextComponent.create(componentContext);
        descriptionText.A2l(this.description, 6);
        descriptionText.A28(14.0f, 26);
        descriptionText.A2I(alignment);
        ((LayoutBuilder2) descriptionText).marginDip(YogaEdge.TOP, 8.0f);
        column.attachChild(descriptionText);
        return ((LayoutBuilder2) column).build();
    }
}
