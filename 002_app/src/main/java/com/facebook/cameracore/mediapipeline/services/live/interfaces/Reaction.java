package com.facebook.cameracore.mediapipeline.services.live.interfaces;

/**
 * One kind of reaction on a live broadcast and how many viewers gave it, as handed to the camera
 * effect pipeline.
 */
public final class Reaction {
    public final String name;
    public final int count;

    public Reaction(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
