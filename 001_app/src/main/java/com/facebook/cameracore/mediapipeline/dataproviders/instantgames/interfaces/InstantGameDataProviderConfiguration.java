package com.facebook.cameracore.mediapipeline.dataproviders.instantgames.interfaces;

import app.livingroom.MaskGameSource;

/**
 * What an effect's instant game data provider reads from: the game source.
 */
public final class InstantGameDataProviderConfiguration {
    public final MaskGameSource gameSource;

    public InstantGameDataProviderConfiguration(MaskGameSource gameSource) {
        this.gameSource = gameSource;
    }
}
