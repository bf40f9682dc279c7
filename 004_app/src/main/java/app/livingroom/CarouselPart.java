/*
 * Walks mediaset and keeps each item of the model type whose image has a non-empty URL. Each kept
 * item becomes an image that grows equally, stays square and has 2dp end padding. If at least one
 * image is kept, the row goes into a column with the labels below it. A LinkPart builds the
 * labels, and the column leaves them out when that part returns null.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

/**
 * The media set of a messaging row: its images side by side, each square, with the row's two
 * labels under them. Media without an image URL are left out; with none left it builds nothing.
 */
public final class CarouselPart implements ComponentPart {
    private static final CallerContext CALLER_CONTEXT = CallerContext.A0A("CarouselPart");

    public final ImmutableList mediaset;
    public final String firstLabel;
    public final String secondLabel;

    public CarouselPart(ImmutableList mediaset, String firstLabel, String secondLabel) {
        this.mediaset = mediaset;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
    }

    @Override
    public Component buildComponent(ComponentContext c, BuildParams buildParams) {
        Row.Builder images = Row.create(c);
        // Lets a mediaset with nothing usable return null instead of an empty row; for example,
        // two items with null URLs give no component at all.
        boolean hasImage = false;
        for (Object item : mediaset) {
            if (!(item instanceof GQLTypeModelWTreeShape1S0000000)) {
                continue;
            }
            // The same image key the row's single media is read with.
            GraphQLImage imageModel = ((GQLTypeModelWTreeShape1S0000000) item).getImageField(110);
            String url = imageModel == null ? null : imageModel.getUrl();
            if (url == null || url.isEmpty()) {
                continue;
            }
            ComponentBuilderCBuilderShape4_0S0100000 imageBuilder = FrescoVitoImageComponent.create(c);
            imageBuilder.A1d(Uri.parse(url));
            imageBuilder.A1e(CALLER_CONTEXT);
            Component image = (Component) imageBuilder.A00;
            // Equal flexGrow splits the row width evenly: three images in a 300px row are about
            // 100px wide each. Aspect ratio 1 then makes each one as tall as it is wide.
            Component.getCommonProps(image).flexGrow(1.0f).aspectRatio(1.0f).paddingDip(YogaEdge.END, 2.0f);
            images.child(image);
            hasImage = true;
        }
        if (!hasImage) {
            return null;
        }
        Column.Builder carousel = Column.create(c).child(images.build());
        // The labels are built with an empty list and the two label strings, under the same build
        // params as this part.
        Component labels = new LinkPart(ImmutableList.of(), firstLabel, secondLabel).buildComponent(c, buildParams);
        if (labels != null) {
            carousel.child(labels);
        }
        return carousel.build();
    }
}
