package com.facebook.cameracore.mediapipeline.dataproviders.facetracker.interfaces;

/**
 * Settings of the face tracker data provider, handed to the effects pipeline with the other data
 * provider configs: the device's AR class and the two switches and level its caller gives.
 */
public final class FaceTrackerDataProviderConfig {
    public final int arClass;
    public final boolean firstOption;
    public final boolean secondOption;
    public final int level;

    public FaceTrackerDataProviderConfig(int arClass, boolean firstOption, boolean secondOption, int level) {
        this.arClass = arClass;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.level = level;
    }
}
