/*
 * Copies every field of a CameraState into public mutable fields when constructed, lets callers
 * change them directly, and build() passes the builder to the CameraState constructor. setFields
 * starts empty and nothing in this class adds to it.
 */
package app.livingroom;

import com.facebook.inspiration.model.CameraState;

import java.util.HashSet;
import java.util.Set;

/** Mutable copy of a CameraState; setFields names the fields a caller changed. */
public final class CameraStateBuilder {
    public final Set<String> setFields = new HashSet<>();
    public CaptureMode captureMode;
    public Integer captureStatus;
    public boolean frontFacing;
    public CameraFlashState shootingMode = CameraFlashState.NO_FLASH;
    public boolean flashLocked;
    public boolean A09;
    public boolean isSwitching;
    public int durationOption;

    public CameraStateBuilder(CameraState state) {
        // The state is read field by field below, so it has to be present before the first read.
        ArgumentChecks.checkNotNull(state);
        this.captureMode = state.captureMode;
        this.captureStatus = state.captureStatus;
        this.frontFacing = state.frontFacing;
        this.shootingMode = state.shootingMode;
        this.flashLocked = state.flashLocked;
        this.A09 = state.A09;
        this.isSwitching = state.isSwitching;
        this.durationOption = state.durationOption;
    }

    /**
     * Each call constructs a new CameraState from the builder's current field values, so the
     * builder can be changed and built again.
     */
    public final CameraState build() {
        return new CameraState(this);
    }
}
