/*
 * Draws one suggested sticker as a fit-centred image view whose minimum size is width by height
 * pixels. onMount sets the image, copies the model and listener into the click handler, and
 * registers it. The tap handler reads position, threadId, entryPoint, surface and sessionInfo from
 * the component when the tap happens, not when the view is mounted. onUnmount removes the handler
 * again.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * A suggested sticker of a conversation's suggestion row, width by height pixels: its image (the
 * model's image 254). A tap hands the sticker to the listener and logs the click.
 */
public final class StickerSuggestionComponent extends Component {
    public GQLTypeModelWTreeShape1S0000000 model;
    public int width;
    public int height;
    public SuggestionActionListener actionListener;
    public StickerInfo stickerInfo;
    public boolean isFirstItem;
    public String threadId;
    public String entryPoint;
    public int position;
    public String surface;
    public AttachmentInfo sessionInfo;

    public StickerSuggestionComponent(Context context) {
        super("StickerSuggestionComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        DraweeImageView image = new DraweeImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return image;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        DraweeImageView image = (DraweeImageView) content;
        // A null model, or a model without image 254, gives a null sticker, and the view then gets
        // a null URI.
        GraphQLImage sticker = this.model == null ? null : this.model.AIw(254);
        // Uri.parse is reached only when the image and its URI are both non-null; otherwise the
        // view is given a null URI.
        image.setImageURI(sticker == null || sticker.getUri() == null ? null : Uri.parse(sticker.getUri()));
        image.setMinimumWidth(this.width);
        image.setMinimumHeight(this.height);
        // Model and listener are copied into locals here, so a tap reports the values from this
        // mount even if the fields change later.
        final GQLTypeModelWTreeShape1S0000000 model = this.model;
        final SuggestionActionListener listener = this.actionListener;
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap still logs the click, passing the model's string 386
                // (or null when there is no model) together with the kind "sticker".
                if (listener != null) {
                    listener.onStickerClicked(model);
                }
                ((SuggestionLogger) ServiceLocator.get(9561, ServiceLocator.get(view.getContext()))).logClick(model == null ? null : model.getStringValue(386), position, threadId, entryPoint, "sticker", null, surface, sessionInfo, false);
            }
        });
    }

    /**
     * Dropping the listener keeps a reused view from reporting taps for a sticker it no longer
     * shows.
     */
    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((View) content).setOnClickListener(null);
    }
}
