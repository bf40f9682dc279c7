/*
 * Takes each editing field from an InspirationParamsBuilder at construction and holds it with no
 * copying or checks. Reassigning a builder field afterwards does not reach this object, and the
 * three ImmutableList fields cannot be changed through it.
 */
package com.facebook.ipc.inspiration.model;

import app.livingroom.InspirationParamsBuilder;

import com.facebook.inspiration.model.InspirationEffectsModel;
import com.facebook.inspiration.model.InspirationModelWithSource;
import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;
import com.google.common.collect.ImmutableList;

/** A media's editing params as they were before an edit, so the edit can be undone. */
public final class InspirationBackupEditingData {
    public final InspirationModelWithSource modelSource;
    public final ImmutableList overlayParams;
    public final InspirationDoodleParams doodleParams;
    public final ImmutableList movableOverlayParams;
    public final ImmutableList textParams;
    public final InspirationEffectsModel effectsModel;

    /**
     * Nothing here is validated, so a field the builder left null stays null.
     */
    public InspirationBackupEditingData(InspirationParamsBuilder builder) {
        this.modelSource = builder.modelSource;
        this.overlayParams = builder.overlayParams;
        this.doodleParams = builder.doodleParams;
        this.movableOverlayParams = builder.movableOverlayParams;
        this.textParams = builder.textParams;
        this.effectsModel = builder.effectsModel;
    }
}
