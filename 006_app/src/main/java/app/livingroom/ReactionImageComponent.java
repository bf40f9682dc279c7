/*
 * Builds a Litho layout that shows one image fetched from imageUri through a Fresco-based
 * component, tagged with a fixed caller context. With no URI the layout is null, so nothing is
 * drawn. onCreateLayout reads only imageUri; imageModel, padding and model are carried as
 * comparable props.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLReactionCoreComponentPadding;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** A reaction unit's image, drawn from its URI; nothing without one. */
public final class ReactionImageComponent extends Component {
    /**
     * Built once and shared by every request this component makes.
     */
    public static final CallerContext callerContext = CallerContext.A0B("ReactionImageComponentSpec", "reaction_photos");
    @Comparable(type = 13)
    public String imageUri;
    @Comparable(type = 13)
    public Object imageModel;
    @Comparable(type = 13)
    public GraphQLReactionCoreComponentPadding padding;
    @Comparable(type = 13)
    public Object model;

    public ReactionImageComponent(Context context) {
        super("ReactionImageComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // Only a null URI is skipped; an empty string still goes on to build a request.
        if (this.imageUri == null) {
            return null;
        }
        // A fresh request builder per layout pass, obtained through the service locator for the
        // Android context.
        ImageRequestBuilder2 requestBuilder = ImageRequestBuilder2.newInstance(ServiceLocator.get(c.androidContext));
        requestBuilder.setUri(this.imageUri);
        requestBuilder.setCallerContext(callerContext);
        ComponentBuilderCBuilderShape0_0S0300000 image = FbFrescoComponent.create(c);
        // Hands the built request to the image component before it is built.
        image.A2R(requestBuilder.build());
        return image.build();
    }
}
