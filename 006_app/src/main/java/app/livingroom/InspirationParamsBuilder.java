package app.livingroom;

import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects a media's editing params (its effect, overlays, doodle, movable overlays, text and the
 * effects in use) for a backup of them; requiredKeys names the params that were checked to be set.
 */
public final class InspirationParamsBuilder {
    public InspirationModelWithSource modelSource;
    public ImmutableList overlayParams;
    public InspirationDoodleParams doodleParams;
    public ImmutableList movableOverlayParams;
    public ImmutableList textParams;
    public InspirationEffectsModel effectsModel;
    public final Set<String> requiredKeys = new HashSet<>();
}
