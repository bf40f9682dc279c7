package com.facebook.cameracore.mediapipeline.dataproviders.framebrightness.interfaces;

/**
 * Settings of the frame brightness data provider (which measures how light each camera frame is), handed to the effects pipeline with the other data provider configs; the
 * native pipeline alone reads it, and it has no settings of its own on the Java side.
 */
public final class FrameBrightnessDataProviderConfig {
}
