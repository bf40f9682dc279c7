package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableStringBuilder;

import com.facebook.common.callercontext.CallerContext;

import java.util.Comparator;

/**
 * Puts a caption's attribution icons into its text: each icon is an image span over its range,
 * blank until the icon's image has been fetched.
 */
public final class AttributionIconRenderer {
    /** Icons in the order they start in the text; two icons starting at one place count as one. */
    public static final Comparator<AttributionIconEntry> COMPARATOR = (a, b) -> Integer.compare(a.range.start, b.range.start);

    private final ImageFetcher imageFetcher;

    public AttributionIconRenderer(InjectorLike injector) {
        this.imageFetcher = new ImageFetcher(injector);
    }

    /**
     * Spans the entry's range of the builder with its icon at the vertical alignment given. An
     * entry without a usable size takes the line's height as a square. A range beyond the text
     * is left out.
     */
    public final void render(SpannableStringBuilder builder, AttributionIconEntry entry, int verticalAlignment, CallerContext callerContext) {
        int end = entry.range.getEnd();
        if (entry.range.start < 0 || end > builder.length()) {
            return;
        }
        final LayerDrawable icon = new LayerDrawable(new Drawable[]{new ColorDrawable(Color.TRANSPARENT)});
        icon.setId(0, 0);
        int height = entry.height > 0 ? entry.height : 0;
        int width = entry.width > 0 ? entry.width : height;
        icon.setBounds(0, 0, width, height);
        builder.setSpan(new CenteredImageSpan(icon, verticalAlignment), entry.range.start, end, 33);
        this.imageFetcher.fetchDecodedImage(entry.uri, callerContext).subscribe(new BaseDataSubscriber() {
            @Override
            public void onFetched(CloseableReference reference) {
                if (reference == null) {
                    return;
                }
                Bitmap bitmap = ((SingleBitmapImage) reference.get()).getBitmap();
                icon.setDrawableByLayerId(0, new BitmapDrawable(null, bitmap));
                icon.invalidateSelf();
            }
        }, DirectExecutor.INSTANCE);
    }
}
