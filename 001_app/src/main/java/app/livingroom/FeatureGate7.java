package app.livingroom;

/** The AR engine's feature gates that FeatureGates resolves. Dummy reads no config. */
public enum FeatureGate7 {
    Dummy,
    AREngine_LoadProgressiveTextures,
    RegionTracking_EnableSimilarityTracker,
    WorldTracker_EnableSetScaleByARClass,
    WorldTracker_UseSensorDelayFastest
}
