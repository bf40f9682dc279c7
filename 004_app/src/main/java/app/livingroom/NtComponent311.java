package app.livingroom;

import com.facebook.graphql.model.GraphQLVideo;

import android.content.Context;
import android.net.Uri;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/** Native template component 311: the video of its node (key 54), shown by its preview image; key 45 gives integerValue. */
public final class NtComponent311 extends Component {
    @Comparable(type = 3)
    public int integerValue;
    @Comparable(type = 13)
    public GraphQLVideo video;
    @Comparable(type = 13)
    public TemplateContext templateContext;
    public final Context context;

    public NtComponent311(Context context) {
        super("NtComponent311");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // The video shows as its preview image until it is played.
        if (video == null || video.getPreviewImage() == null || video.getPreviewImage().getUri() == null) {
            return null;
        }
        ComponentBuilderCBuilderShape0_0S0300000 image = FrescoImageComponent.create(c);
        image.A2F(Uri.parse(video.getPreviewImage().getUri()));
        return image.A09();
    }
}
