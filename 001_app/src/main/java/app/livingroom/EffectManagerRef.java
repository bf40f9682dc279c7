package app.livingroom;

import com.facebook.cameracore.ardelivery.DefaultCameraCoreEffectManager;

/**
 * The camera's effect manager as its listeners are handed it.
 */
public interface EffectManagerRef {
    DefaultCameraCoreEffectManager getEffectManager();
}
