package app.livingroom;

import com.facebook.common.patch.core.PatchException;

import java.io.File;

/**
 * Applies a patch across three files; a failure surfaces as PatchException.
 */
public interface PatchApplier {
  void applyPatch(File file, File file2, File file3) throws PatchException;
}
