/*
 * Turns a downloaded delta into a full update folder. Each file in the delta directory is either
 * patched against the base file found through a resolver or copied as is. The results go into the
 * update directory for the delta's update id, and a resolver over that folder is returned.
 */
package app.livingroom;

import com.facebook.common.patch.core.PatchException;
import com.facebook.common.stringformat.StringFormatUtil;

import java.io.File;
import java.io.IOException;
import java.util.Set;

public class DeltaUpdateApplier {
    public BundleDirectories directories;
    public PatchApplier fileOps;

    public DeltaUpdateApplier(BundleDirectories bundleDirectories, PatchApplier patchApplier) {
        this.directories = bundleDirectories;
        this.fileOps = patchApplier;
    }

    // Files named in set are patched against their base version; all others are copied as they are
    public FileResolver applyDelta(FileResolver fileResolver, BundleFileResolver bundleFileResolver, Set set) throws PatchException, IOException {
        String str;
        File file = bundleFileResolver.directory;
        File[] files;
        // A missing directory, or one that listFiles cannot read, fails; an empty directory
        // succeeds with an empty update folder.
        if (file == null || (files = file.listFiles()) == null) {
            str = "No files in delta update";
        } else {
            int i = bundleFileResolver.updateId;
            File updateDir = this.directories.getUpdateDir(i);
            // Created up front, parents included, so every patch or copy can write straight into
            // it.
            updateDir.mkdirs();
            str = null;
            for (File file2 : files) {
                String name = file2.getName();
                // The delta manifest is skipped and never lands in the update folder.
                if (!name.equals("ota_delta_update_manifest.json")) {
                    if (set.contains(name)) {
                        File resolveFile = fileResolver.resolveFile(name);
                        if (resolveFile == null) {
                            // Files already written stay in the folder when this stops the loop.
                            str = StringFormatUtil.formatStrLocaleSafe("Unable to obtain base file for resource %s", name);
                            break;
                        }
                        // PatchException and IOException from the patch or the copy leave the
                        // method directly, without the warning below.
                        this.fileOps.applyPatch(resolveFile, file2, new File(updateDir, name));
                    } else {
                        FileUtils.copy(file2, new File(updateDir, name));
                    }
                }
            }
            if (str == null) {
                // With no fallback, later lookups see only what this folder holds.
                return new BundleFileResolver(updateDir, i, null);
            }
        }
        Logger2.warning("AutoUpdaterImpl", str);
        throw new ResourceException(str);
    }
}
