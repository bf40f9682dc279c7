package app.livingroom;

import com.facebook.common.patch.core.PatchException;

import java.io.File;

/**
 * Stand-in for the native binary patch library, which is not part of this build: every patch
 * fails with a PatchException, so callers take their failed-delta path.
 */
public final class PatchEngine implements PatchApplier {
    @Override
    public final void applyPatch(File base, File delta, File output) throws PatchException {
        if (base == null || !base.isFile()) {
            throw new PatchException("Missing base file " + base);
        }
        if (delta == null || !delta.isFile()) {
            throw new PatchException("Missing delta file " + delta);
        }
        throw new PatchException("Native patch library not available: " + delta.getName());
    }
}
