package app.livingroom;

import com.google.common.collect.ImmutableMap;

/**
 * The client inputs a page view data query sends with the page id: the screen's pixel ratio, so
 * images come sized for this device.
 */
public final class ViewDataInputs {
    public final ImmutableMap.Builder<String, Object> inputData = ImmutableMap.builder();

    public ViewDataInputs(InjectorLike injector) {
        this.inputData.put("scale", Double.parseDouble(FeedImageSizes.getPixelRatio().toString()));
    }

    public static ViewDataInputs getInstance(InjectorLike injector) {
        return new ViewDataInputs(injector);
    }
}
