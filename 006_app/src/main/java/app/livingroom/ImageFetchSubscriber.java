/*
 * Receives the combined decoded-image result started by fetchImages and turns it into a saved,
 * shared card file. The owner action's cardType picks the handling: for ART_CARD the first bitmap
 * is saved as it is, while for PREFILL_PHOTO every overlay photo is drawn into its slot and the
 * card frame is drawn over them. Once a result list is present, the pooled bitmap references, the
 * fetched references and the data source are released in finally blocks.
 */
package app.livingroom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.facebook.graphservice.modelutil.GSTModelTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ImageFetchSubscriber extends BaseImageSubscriber {
    public final CulturalMomentCardComposerAction owner;

    public ImageFetchSubscriber(final CulturalMomentCardComposerAction action) {
        this.owner = action;
    }

    /**
     * Shows a toast and logs the failure, then closes the data source even if either of those
     * calls throws.
     */
    public final void onFailure(final ImageDataSource dataSource) {
        try {
            ((ToastPresenter) InjectorProvider.getInstance(7, 33124, this.owner.injector)).showToast(this.owner.context.getString(2131829380));
            ((ErrorReporter) InjectorProvider.getInstance(1, 16967, this.owner.injector)).logError(((Object) this).getClass().getName(), "Fetching Images Failed");
        } finally {
            dataSource.close();
        }
    }

    public final void onSuccess(final ImageDataSource dataSource) {
        // While the source has neither a result nor a finished state, this returns without closing
        // anything.
        if (!dataSource.hasResult() && !dataSource.isFinished()) {
            return;
        }
        // The list holds one CloseableReference per requested image, in the order fetchImages
        // received the models.
        final List list = (List) dataSource.getResult();
        if (list == null) {
            ((ToastPresenter) InjectorProvider.getInstance(7, 33124, this.owner.injector)).showToast(this.owner.context.getString(2131829380));
            ((ErrorReporter) InjectorProvider.getInstance(1, 16967, this.owner.injector)).logError(((Object) this).getClass().getName(), "No references from DataSource");
            // Closed here because this return comes before the try whose finally would close it.
            dataSource.close();
            return;
        }
        try {
            final CulturalMomentCardComposerAction action = this.owner;
            String s = action.cardType;
            int length = 0;
            try {
                // A null cardType keeps length 0, which falls through to default.
                length = s.length();
            } catch (Exception ex) {
            }
            // Card types are told apart by length: "ART_CARD" has 8, "PREFILL_PHOTO" 13
            switch (length) {
                // ART_CARD: only the first reference is used, and the owner saves and shares it.
                case 8:
                    CulturalMomentCardComposerAction.shareCardImage(action, CulturalMomentCardComposerAction.saveBitmapToFile(action, ((SingleBitmapImage) ((CloseableReference) list.get(0))
                            .get()).getBitmap()));
                    break;
                // PREFILL_PHOTO: the bitmaps are unwrapped, but their references stay open until
                // the outer finally, so these Bitmaps remain usable while drawing.
                case 13: {
                    final ArrayList list2 = new ArrayList<>();
                    for (final CloseableReference reference : (List<CloseableReference>) list) {
                        list2.add(((SingleBitmapImage) reference.get())
                                .getBitmap());
                    }
                    final GSTModelTree overlayImage = action.overlayImage;
                    int i = 0;
                    // Collects every pooled reference taken below, so the inner finally releases
                    // them all, even after an exception partway through.
                    final ArrayList list3 = new ArrayList<>();
                    final File saveBitmapToFile;
                    try {
                        final BitmapPool bitmapFactory = (BitmapPool) InjectorProvider.getInstance(2, 41649, action.injector);
                        final ImmutableList childList = overlayImage.getChildList(399);
                        // The card frame is the last fetched image, at index childList.size(). It
                        // is copied so drawing never touches the fetched bitmap, and its size sets
                        // the output size.
                        final CloseableReference bitmap = bitmapFactory.copy((Bitmap) list2.get(childList.size()));
                        list3.add(bitmap);
                        final int width = ((Bitmap) bitmap.get())
                                .getWidth();
                        final int height = ((Bitmap) bitmap.get())
                                .getHeight();
                        final CloseableReference bitmap2 = ((BitmapPool) InjectorProvider.getInstance(2, 41649, action.injector))
                                .acquire(width, height, Bitmap.Config.ARGB_8888);
                        list3.add(bitmap2);
                        final Canvas canvas = new Canvas((Bitmap) bitmap2.get());
                        for (; i < childList.size(); i++) {
                            final GSTModelTree child = (GSTModelTree) childList.get(i);
                            final double widthValue = width;
                            // Each edge is a percentage of the frame size plus an offset,
                            // truncated to int. For example, a width of 1000, a left percentage of
                            // 25 and an offset of 10 give 250 + 10 = 260. Right and bottom both
                            // add the same integer field.
                            final int left = (int) (widthValue * ((TreeJNI) child).getDoubleValue(385914254) / 100.0
                                    + ((TreeJNI) child).getDoubleValue(1299126058));
                            final double heightValue = height;
                            final int top = (int) (heightValue * ((TreeJNI) child).getDoubleValue(92511247) / 100.0
                                    + ((TreeJNI) child).getDoubleValue(1428208777));
                            final int right = (int) (widthValue * ((TreeJNI) child).getDoubleValue(514996973) / 100.0 + child.getIntField(33));
                            final int bottom = (int) (heightValue * ((TreeJNI) child).getDoubleValue(221593966) / 100.0 + child.getIntField(33));
                            final Rect rect = new Rect(left, top, right, bottom);
                            final CloseableReference scaledBitmap = ((BitmapPool) InjectorProvider.getInstance(2, 41649, action.injector))
                                    .resize((Bitmap) list2.get(i), rect.width(), rect.height(), false, null);
                            list3.add(scaledBitmap);
                            canvas.drawBitmap((Bitmap) scaledBitmap.get(), null, rect, null);
                        }
                        // The frame is drawn after the photos so it lies above them; drawing it
                        // first would let the photos cover it.
                        canvas.drawBitmap((Bitmap) bitmap.get(), 0.0f, 0.0f, null);
                        // Saved before the finally runs, because closeAll returns bitmap2 to the
                        // pool.
                        saveBitmapToFile = CulturalMomentCardComposerAction.saveBitmapToFile(action, (Bitmap) bitmap2.get());
                    } finally {
                        CloseableReference.closeAll(list3);
                    }
                    // Sharing needs only the file, so it runs after the pooled bitmaps are
                    // released.
                    CulturalMomentCardComposerAction.shareCardImage(action, saveBitmapToFile);
                    break;
                }
                default:
                    // Other lengths, such as the 9 of ADD_PHOTO, do nothing, though the references
                    // are still closed below.
                    break;
            }
        } finally {
            // Releases the fetched references and the data source on every path through the try,
            // including the ones that throw.
            CloseableReference.closeAll(list);
            dataSource.close();
        }
    }
}
