package app.livingroom;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.common.callercontext.CallerContext;

/**
 * The scope a story's rich text is built and measured in (service 9503): the text formatter and
 * the text helper are looked up through it.
 */
public final class RichTextStateHolder {
    public final ScopeSnapshot scope;

    public RichTextStateHolder(InjectorLike injector) {
        this.scope = new ScopeSnapshot(5, injector);
    }

    /**
     * A drawable of the image at uri for a story's rich attachment: filled with placeholderColor
     * until the decoded image arrives, then the image. The placeholder param tells how the
     * placeholder gives way; the default swaps it at once.
     */
    public static Drawable createDrawable(RichTextStateHolder holder, String uri, int placeholderColor, CallerContext callerContext, Object extras, PlaceholderParam placeholder) {
        final ImageRequestHolder drawable = new ImageRequestHolder();
        drawable.setDrawable(new ColorDrawable(placeholderColor));
        ImageFetcher imageFetcher = (ImageFetcher) ServiceLocator.get(9917, holder.scope);
        imageFetcher.fetchDecodedImage(uri, callerContext).subscribe(new BaseDataSubscriber() {
            @Override
            public void onFetched(CloseableReference reference) {
                Object image = reference == null ? null : reference.get();
                if (image instanceof SingleBitmapImage) {
                    // The fetched image is released once this returns, so the drawable keeps a copy.
                    Bitmap bitmap = ((SingleBitmapImage) image).getBitmap();
                    drawable.setDrawable(new BitmapDrawable(Resources.getSystem(), bitmap.copy(bitmap.getConfig(), false)));
                }
            }
        }, MainThreadExecutor.getInstance());
        return drawable;
    }
}
