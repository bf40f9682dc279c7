package app.livingroom;

import com.facebook.inject.APAProviderShape;
import com.facebook.photos.creativeediting.model.SwipeableParams;

import java.util.LinkedHashMap;
import java.util.Map;

/** Gathers swipeable params by their id, in the order first put, so each id is there once. */
public final class SwipeableParamsCollector {
    public final APAProviderShape providerShape;
    public final Map<String, SwipeableParams> paramsById = new LinkedHashMap<>();

    public SwipeableParamsCollector(APAProviderShape providerShape) {
        this.providerShape = providerShape;
    }
}
