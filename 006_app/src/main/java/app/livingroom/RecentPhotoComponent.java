/*
 * Shows the photo a recent-photo quick promotion was triggered by. onCreateLayout builds the
 * photo's media store URI from the trigger data's photo id and decodes the photo downsampled. It
 * returns a centre-cropped Image of it, or no layout when decoding yields nothing. Decoding reads
 * the stream twice, once for the size and once for the pixels.
 */
package app.livingroom;

import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.facebook.graphql.model.GraphQLClientTriggeredQPFeedUnit;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Image;
import com.facebook.quickpromotion.triggers.data.recentphoto.RecentPhotoQpEligibilityTriggerData;

import java.io.IOException;
import java.io.InputStream;

/**
 * The recent-photo quick promotion of a feed unit: the photo it was triggered by, shown in the
 * feed. Nothing shows when the photo can no longer be read.
 */
public final class RecentPhotoComponent extends Component {
    // The photo is decoded at most this wide, in pixels
    private static final int MAX_PHOTO_WIDTH = 1080;

    @Comparable(type = 13)
    public FeedProps<GraphQLClientTriggeredQPFeedUnit> feedProps;
    @Comparable(type = 13)
    public String type;
    @Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 styleInfo;
    @Comparable(type = 13)
    public RecentPhotoQpEligibilityTriggerData triggerData;

    private final Context context;

    public RecentPhotoComponent(Context context) {
        super("RecentPhotoComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // triggerData must be set before layout; its photo id is appended to the external images
        // content URI.
        Bitmap photo = decodePhoto(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, this.triggerData.photoId));
        if (photo == null) {
            return null;
        }
        Image image = new Image();
        image.drawable = new BitmapDrawable(this.context.getResources(), photo);
        image.scaleType = ImageView.ScaleType.CENTER_CROP;
        return image;
    }

    private Bitmap decodePhoto(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Reads only the image's size and allocates no pixels; that stream is then spent, so a
            // second one is opened for the real decode.
            bounds.inJustDecodeBounds = true;
            try (InputStream in = this.context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    return null;
                }
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // Doubles the sample size while halving again still leaves at least 1080 pixels. A
            // 4000 wide photo gets 2, decoding about 2000 wide; a 1500 wide photo stays at 1, as
            // does an unread width.
            while (bounds.outWidth / (options.inSampleSize * 2) >= MAX_PHOTO_WIDTH) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = this.context.getContentResolver().openInputStream(uri)) {
                return in == null ? null : BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
