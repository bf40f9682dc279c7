/*
 * Burns creative edits onto the media at a given URI and returns the outcome as an EditResult, for
 * use as a Guava Function over a URI. It records performance marker points around the work and
 * flags the burn state as in progress. It sizes the output from the burner factory's params, then
 * blocks on the editing controller's burn until it finishes. An interrupted or failed burn becomes
 * an error result instead of an exception.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.google.common.base.Function;

import java.util.concurrent.ExecutionException;

public final class OverlayBurnFunction
        implements Function {
    public final BurnContext context;
    /**
     * apply sets inProgress on this state before burning and leaves it set when it returns.
     */
    public final BurnState state;
    public final CreativeEditingData editingData;
    public final ImageDimensions dimensions;
    public final boolean preserveAspect;
    public final boolean keepOriginal;
    public final CacheRetentionPeriod options;
    public final boolean skipRender;

    public OverlayBurnFunction(BurnContext context, BurnState state, CreativeEditingData editingData,
                         ImageDimensions dimensions, boolean preserveAspect, boolean keepOriginal,
                         CacheRetentionPeriod options, boolean skipRender) {
        this.context = context;
        this.state = state;
        this.editingData = editingData;
        this.dimensions = dimensions;
        this.preserveAspect = preserveAspect;
        this.keepOriginal = keepOriginal;
        this.options = options;
        this.skipRender = skipRender;
    }

    @Override
    public final Object apply(Object input) {
        Uri uri = (Uri) input;
        EditResult result;
        PerformanceMarker marker = ((InspirationLoggerHolder) ServiceLocator.get(6,
                18053, context.injector)).marker;
        if (marker != null) {
            marker.markPoint("creative_editing_helper_start");
        }

        try {
            // A null URI yields an error result without touching the burn state.
            if (uri == null) {
                result = new EditResult(new IllegalArgumentException("Can't burn overlays without input!"));
            } else {
                state.inProgress = true;
                OverlayBurnerFactory factory = (OverlayBurnerFactory) ServiceLocator.get(8,
                        17941, context.injector);
                CreativeEditingData editingData = this.editingData;
                ImageDimensions dimensions = this.dimensions;
                boolean preserveAspect = this.preserveAspect;
                boolean keepOriginal = this.keepOriginal;
                Integer exportType = 3;
                CacheRetentionPeriod options = this.options;
                boolean skipRender = this.skipRender;
                OverlayBurnParams params = OverlayBurnerFactory.createParams(factory, dimensions, preserveAspect);
                // Downscale only: never enlarge past the source size
                int targetDimension = Math.max(params.width, params.height);
                int sourceDimension = Math.max(dimensions.height, dimensions.width);
                // For a 4032x3024 source and params of 1080x1920, the scale is 1920/4032, about
                // 0.476. A 1000x800 source gives 1920/1000 = 1.92, which is capped to 1.0.
                float scale = Math.min((float) targetDimension / sourceDimension, 1.0F);

                CreativeEditingController editingController = (CreativeEditingController) ServiceLocator.get(1,
                        18022, factory.injector);
                // get() waits for the burn, so apply blocks its calling thread for the whole burn.
                result = (EditResult) editingController.burnOverlays(scale, editingData, null, uri,
                        preserveAspect, true, keepOriginal, exportType, options, false,
                        params.extraOptions, true, skipRender, true).get();
            }
        } catch (InterruptedException | ExecutionException e) {
            ((ErrorReporter7) ServiceLocator.get(4,
                    16967, context.injector)).reportWithException(
                    "InspirationMediaPostProcessor", "Failed to burn effect onto media", e);
            // The error result carries the caught exception itself. Other exception types
            // propagate to the caller after the end marker is recorded.
            result = new EditResult(e);
        } finally {
            // The marker is looked up again so the end point is recorded for success, error
            // results and thrown exceptions alike.
            marker = ((InspirationLoggerHolder) ServiceLocator.get(6,
                    18053, context.injector)).marker;
            if (marker != null) {
                marker.markPoint("creative_editing_helper_end");
            }
        }

        return result;
    }

}
