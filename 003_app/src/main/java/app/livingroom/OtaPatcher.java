/*
 * Wraps the base delta application with a new PatchEngine and timing markers. It logs a start
 * marker and a failure marker only for PatchException. A finish marker is logged on every exit,
 * including IOException and success, and the result or exception passes through unchanged.
 */
package app.livingroom;

import com.facebook.common.patch.core.PatchException;

import java.io.IOException;
import java.util.Set;

public final class OtaPatcher extends DeltaUpdateApplier {
   public OtaPatcher(BundleDirectories directories) {
      super(directories, new PatchEngine());
   }

   @Override
   public final FileResolver applyDelta(FileResolver resolver, BundleFileResolver bundleResolver, Set entries) throws PatchException, IOException {
      AppRuntime.logMarker("ota_patch");

      FileResolver patched;
      try {
         patched = super.applyDelta(resolver, bundleResolver, entries);
      } catch (PatchException e) {
         AppRuntime.logMarker("ota_failed_patch");
         throw e;
      } finally {
         AppRuntime.logMarker("ota_finished_patch");
      }

      return patched;
   }
}
