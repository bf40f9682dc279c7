package app.livingroom;

import com.facebook.photos.creativeediting.model.SwipeableParams;

/**
 * Makes the swipeable-effect params that name an effect by its id.
 */
public final class SwipeableParamsFactory {

    private SwipeableParamsFactory() {
    }

    public static SwipeableParams create(String effectId) {
        return new SwipeableParams(effectId);
    }
}
