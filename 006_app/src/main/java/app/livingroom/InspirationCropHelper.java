/*
 * Handles crop and zoom-crop settings of the selected composer media, where a crop rect holds
 * fractions of the frame and the unit rect means uncropped. Static methods read the crop rect or
 * zoom-crop params from the media's editing data, falling back to the full frame or to default
 * params. They also convert the crop to a pixel size after rotation and test crop and zoom-crop
 * against identity. Instances from create reach screen size, layout bounds, resources and
 * GatekeeperStore values through serviceHolder lookups for computeFittedRect and
 * shouldAllowZoomCrop.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.RectF;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.ipc.inspiration.model.InspirationEditingData;
import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.facebook.ipc.inspiration.model.zoomcrop.InspirationZoomCropParams;
import com.facebook.ipc.media.data.MediaData;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.google.common.base.Preconditions;

public final class InspirationCropHelper {
    /**
     * Unit rect from (0,0) to (1,1); getRotatedMediaSize falls back to it and isCropped compares
     * against it.
     */
    public static final PersistableRect fullRect;
    public ScopeSnapshot serviceHolder;

    static {
        PersistableRect unitRect = PersistableRectUtil.toPersistableRect(new RectF(0.0f, 0.0f, 1.0f, 1.0f));
        Preconditions.checkNotNull(unitRect);
        fullRect = unitRect;
    }

    private InspirationCropHelper(InjectorContext injectorContext) {
        this.serviceHolder = new ScopeSnapshot(4, injectorContext);
    }

    /**
     * Returns the square root of (i/i2)/(i3/i4) when the first ratio is at least the second, else
     * 1. Example: 200/100 against 100/100 gives sqrt(2.0) ≈ 1.414, while 100/200 against 100/100
     * gives 1.0.
     */
    public static float getFillScale(int i, int i2, int i3, int i4) {
        float f = ((float) i) / ((float) i2);
        float f2 = ((float) i3) / ((float) i4);
        return f >= f2 ? (float) Math.sqrt((double) (f / f2)) : 1.0f;
    }

    /**
     * selectedInspirationMediaStateIndex must not be Integer.MIN_VALUE, else checkState throws
     * IllegalStateException. Without editing data a new unit RectF is returned.
     */
    public static RectF getCropRect(AttachmentListSupplier attachmentListSupplier) {
        Preconditions.checkState(((ComposerModelImpl) attachmentListSupplier).selectedInspirationMediaStateIndex != Integer.MIN_VALUE);
        InspirationEditingData editingData = ComposerStickerUtils.getEditingData(attachmentListSupplier);
        if (editingData != null) {
            RectF cropRect = PersistableRectUtil.toRectF(editingData.getCropRect());
            Preconditions.checkNotNull(cropRect);
            return cropRect;
        }
        return new RectF(0.0f, 0.0f, 1.0f, 1.0f);
    }

    public static ImageDimensions getRotatedMediaSize(ComposerMedia composerMedia) {
        Preconditions.checkNotNull(composerMedia);
        InspirationEditingData inspirationEditingData = composerMedia.mInspirationEditingData;
        PersistableRect cropRect = inspirationEditingData != null ? inspirationEditingData.getCropRect() : fullRect;
        int i = inspirationEditingData != null ? inspirationEditingData.rotationDegrees : 0;
        MediaData mediaData = composerMedia.mediaItem.getMediaData();
        float widthFraction = PersistableRectUtil.getWidth(cropRect);
        float heightFraction = PersistableRectUtil.getHeight(cropRect);
        // Width and height swap for 90/270 degree rotations
        int i2 = i % 180;
        int i3 = mediaData.mWidth;
        if (i2 != 0) {
            i3 = mediaData.mHeight;
        }
        float f = (float) i3;
        int i4 = mediaData.mHeight;
        if (i2 != 0) {
            i4 = mediaData.mWidth;
        }
        // Example: a 1920x1080 item rotated 90 degrees with a crop half the frame wide gives
        // (int)(1080*0.5)=540 by (int)(1920*1.0)=1920. A rotation of -90 also swaps, since -90 %
        // 180 is nonzero, and the int casts truncate fractions.
        return new ImageDimensions((int) (f * widthFraction), (int) (((float) i4) * heightFraction));
    }

    public static final InspirationCropHelper create(InjectorContext injectorContext) {
        return new InspirationCropHelper(injectorContext);
    }

    /**
     * Returns the stored params when present. Otherwise it returns params built from an empty
     * builder, new on each call and not written back.
     */
    public static InspirationZoomCropParams getZoomCropParams(AttachmentListSupplier attachmentListSupplier) {
        InspirationEditingData editingData = ComposerStickerUtils.getEditingData(attachmentListSupplier);
        InspirationZoomCropParams inspirationZoomCropParams = editingData != null ? editingData.zoomCropParams : null;
        if (inspirationZoomCropParams != null) {
            return inspirationZoomCropParams;
        }
        ZoomCropParamsBuilder zoomCropParamsBuilder = new ZoomCropParamsBuilder();
        return new InspirationZoomCropParams(zoomCropParamsBuilder);
    }

    public static boolean hasZoomCrop(InspirationEditingData inspirationEditingData) {
        return inspirationEditingData != null && isZoomCropChanged(inspirationEditingData.zoomCropParams, true);
    }

    /**
     * Null params count as unchanged. Params count as changed when either translation is beyond
     * 1e-5 of 0, rotation is not exactly 0, or scale differs from 1 (z true) or fitScale (z
     * false). Example: scale 1.2 with fitScale 1.2 is unchanged for z false but changed for z
     * true.
     */
    public static boolean isZoomCropChanged(InspirationZoomCropParams inspirationZoomCropParams, boolean z) {
        if (inspirationZoomCropParams != null && (!FloatEqualityUtil.approxEquals(0.0f, inspirationZoomCropParams.translationX) || !FloatEqualityUtil.approxEquals(0.0f, inspirationZoomCropParams.translationY) || inspirationZoomCropParams.rotation != 0.0f || !FloatEqualityUtil.approxEquals(inspirationZoomCropParams.scale, z ? 1.0f : inspirationZoomCropParams.fitScale))) {
            return true;
        }
        return false;
    }

    /**
     * Compares all four edges with exact float equality, with no tolerance.
     */
    public static boolean isCropped(PersistableRect persistableRect) {
        PersistableRect persistableRect2 = fullRect;
        return (persistableRect.left == persistableRect2.left && persistableRect.top == persistableRect2.top && persistableRect.right == persistableRect2.right && persistableRect.bottom == persistableRect2.bottom) ? false : true;
    }

    // Scales the rect to fit the free screen area and centres it there
    public final PersistableRect computeFittedRect(PersistableRect persistableRect) {
        PersistableRect persistableRect2 = ((LayoutBoundsHolder) InjectorLookup.get(3, 49216, this.serviceHolder)).bounds;
        int reservedHeight = ((Config2) InjectorLookup.get(2, 18066, this.serviceHolder)).getScreenHeight() - ((int) PersistableRectUtil.getHeight(persistableRect2));
        // reservedHeight is the screen height outside the layout bounds. This dimension is a
        // margin on each side, hence the doubling with << 1.
        int dimensionPixelSize = ((Resources) InjectorLookup.get(0, 25855, this.serviceHolder)).getDimensionPixelSize(2132082689);
        int availableHeight = ((Config2) InjectorLookup.get(2, 18066, this.serviceHolder)).getScreenHeight() - reservedHeight;
        int availableWidth = ((Config2) InjectorLookup.get(2, 18066, this.serviceHolder)).getScreenWidth() - (dimensionPixelSize << 1);
        int rectHeight = (int) PersistableRectUtil.getHeight(persistableRect);
        int rectWidth = (int) PersistableRectUtil.getWidth(persistableRect);
        // The smaller ratio fits both directions while keeping the aspect. Example: a 1000x2000
        // screen, bounds 1600 high, margin 20 and a 500x1000 rect give min(1560/1000, 960/500) =
        // 1.56, so the rect becomes 780x1560.
        float min = Math.min(((float) (availableHeight - (dimensionPixelSize << 1))) / ((float) rectHeight), ((float) availableWidth) / ((float) rectWidth));
        int i = (int) (((float) rectHeight) * min);
        int i2 = (int) (min * ((float) rectWidth));
        // Subtraction binds tighter than >>, so this halves the leftover space: (2000-400-1560)>>1
        // = 20, then added to bounds.top; left is (1000-780)>>1 = 110.
        int top = ((Config2) InjectorLookup.get(2, 18066, this.serviceHolder)).getScreenHeight() - reservedHeight - i >> 1;
        int left = ((Config2) InjectorLookup.get(2, 18066, this.serviceHolder)).getScreenWidth() - i2 >> 1;
        int i3 = left + i2;
        PersistableRectBuilder builder = PersistableRect.newBuilder();
        builder.left = left;
        builder.right = i3;
        float f = (float) top;
        builder.top = persistableRect2.top + f;
        builder.bottom = persistableRect2.top + ((float) i) + f;
        return builder.build();
    }

    /**
     * f/f2 is the media aspect ratio, e.g. 1080/1920 = 0.5625. The method allows zoom-crop when
     * that ratio is within a GatekeeperStore numeric value and a GatekeeperStore flag is on.
     * Failing that, it allows it only in STYLE_BACKGROUND mode with the ratio above the screen's
     * aspect ratio.
     */
    public final boolean shouldAllowZoomCrop(AttachmentListSupplier attachmentListSupplier, float f, float f2) {
        boolean z = false;
        float f3 = f / f2;
        if (f3 <= ((float) ((GatekeeperStore) InjectorLookup.get(1, 41425, ((InspirationQuickExperiments) InjectorLookup.get(1, 18120, this.serviceHolder)).injector)).getNumericValue(1133179876409727L)) && ((GatekeeperStore) InjectorLookup.get(1, 41425, ((InspirationQuickExperiments) InjectorLookup.get(1, 18120, this.serviceHolder)).injector)).getBooleanValue(288754946417325L)) {
            z = true;
        }
        if (z) {
            return true;
        }
        InspirationMediaState mediaState = InspirationMediaSourceHelper.getMediaState(attachmentListSupplier);
        return mediaState != null && mediaState.getMode() == InspirationMode.STYLE_BACKGROUND && f3 > ((Config2) InjectorLookup.get(2, 18066, this.serviceHolder)).getScreenAspectRatio();
    }
}
