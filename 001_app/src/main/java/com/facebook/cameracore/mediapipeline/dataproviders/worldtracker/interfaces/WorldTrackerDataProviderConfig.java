package com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces;

/**
 * Settings of the world tracker data provider (which tracks the camera's place in the room), handed to the effects pipeline with the other data provider configs; the
 * native pipeline alone reads it, and it has no settings of its own on the Java side.
 */
public final class WorldTrackerDataProviderConfig {
}
