/*
 * Manages language pack files on disk, using parsed PackFileName values that a LanguagePackManager
 * maps to File objects. processFile handles a downloaded delta: it applies a binary patch to the
 * base file through a PatchApplier and checks the MD5 of the result against the patched checksum
 * carried in the name. A good result is renamed to a pending full-pack name; a bad delta is moved
 * aside as an empty failed marker. Pending packs are later installed by renaming them to the plain
 * name, or discarded. One lazily created instance holds the injector snapshot that every lookup
 * uses.
 */
package app.livingroom;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Singleton;

@Singleton
public final class PackFileManager {

    private static volatile PackFileManager INSTANCE;
    public ScopeSnapshot injector;

    private PackFileManager(InjectorContext injectorContext) {
        injector = new ScopeSnapshot(3, injectorContext);
    }

    /**
     * Double-checked lazy creation: an instance is built only when INSTANCE is still null inside
     * the class lock and ScopeGuard.enter returns a guard, and the guard's exit runs in finally
     * even if construction throws. The instance is bound to the application-level injector, not
     * the caller's.
     */
    public static final PackFileManager getInstance(InjectorContext injectorContext) {
        if (INSTANCE == null) {
            synchronized (PackFileManager.class) {
                ScopeGuard guard = ScopeGuard.enter(INSTANCE, injectorContext);
                if (guard != null) {
                    try {
                        injectorContext = injectorContext.getApplicationInjector();
                        INSTANCE = new PackFileManager(injectorContext);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }

        return INSTANCE;
    }

    /**
     * Deletes whatever file the name maps to; File.delete's boolean result is not checked, so a
     * missing file does not raise an error.
     */
    public static void deleteFile(
            PackFileManager languagePackFileManager,
            Context context,
            PackFileName languagePackFile) {
        ((LanguagePackManager) InjectorLookup.get(0, 34067, languagePackFileManager.injector))
                .getLanguageFile(context, languagePackFile)
                .delete();
    }

    /**
     * Moves the file to the same name with the failed state label, then opens and closes an output
     * stream on it. This truncates the file to zero bytes, or creates it if the rename did not
     * happen, leaving an empty marker. An IOException at this step is dropped.
     */
    private void renameAside(Context context, PackFileName pack) {
        PackFileName aside = PackFileName.withDeltaType(pack, VisibilityState2.FAILED);
        File asideFile =
                ((LanguagePackManager) InjectorLookup.get(0, 34067, injector))
                        .getLanguageFile(context, aside);
        File file =
                ((LanguagePackManager) InjectorLookup.get(0, 34067, injector))
                        .getLanguageFile(context, pack);
        file.renameTo(asideFile);

        try {
            new FileOutputStream(asideFile).close();
        } catch (IOException e) {
        }
    }

    /**
     * Compares the MD5 of the file with the second checksum part of the name, which only valid
     * names supply; md5.equals(null) is false. Any exception, such as a failed read, also counts
     * as a mismatch, and the file is moved aside. On a match the file is renamed to
     * getPatchedFile's name, so checksum part aa_bb with suffix .delta.patched becomes bb with
     * suffix .new.
     */
    private void verifyAndInstall(Context context, PackFileName pack) {
        boolean verified = false;
        try {
            String md5 =
                    HashUtil.hash(
                            FileNameSanitizer.readBytes(
                                    ((LanguagePackManager) InjectorLookup.get(0, 34067, injector))
                                            .getLanguageFile(context, pack)),
                            "MD5");

            String[] checksumStrings = PackFileName.getSuffixParts(pack);

            String patchedChecksum =
                    pack.valid && checksumStrings != null ? checksumStrings[1] : null;
            verified = md5.equals(patchedChecksum);
        } catch (Exception e) {
            // treated as a failed verification
        }

        if (!verified) {
            renameAside(context, pack);
        } else {
            PackFileName newPack = pack.getPatchedFile();
            if (newPack != null) {
                ((LanguagePackManager) InjectorLookup.get(0, 34067, injector))
                        .getLanguageFile(context, pack)
                        .renameTo(
                                ((LanguagePackManager) InjectorLookup.get(0, 34067, injector))
                                        .getLanguageFile(context, newPack));
            }
        }
    }

    /**
     * True only for a valid delta whose base name (first checksum, delta suffix removed) maps to
     * an existing file.
     */
    private boolean baseExists(Context context, PackFileName pack) {
        PackFileName baseFile = pack.getBaseFile();

        if (baseFile != null) {
            return ((LanguagePackManager) InjectorLookup.get(0, 34067, injector))
                    .getLanguageFile(context, baseFile)
                    .exists();
        }

        return false;
    }

    /** A full pack downloaded and waiting to be installed: its name carries the "new" type. */
    public static boolean isPendingFile(PackFileName file) {
        // A name that does not match the pattern has a null format, so this returns false without
        // reading the type.
        return file.getFileFormat() == LanguageFileFormat.LANGPACK
                && file.getFileType() == VisibilityState2.NEW;
    }

    /** Installs a pending pack: it takes the plain name of its locale, version and checksum. */
    public static void installPack(PackFileManager languagePackFileManager, Context context, PackFileName pending) {
        // Names that do not match the pattern are left untouched.
        if (!pending.matcher.matches()) {
            return;
        }
        // Rebuilds the name from the locale group, version and name group with the NONE type, so
        // the type and any state suffix are dropped: cc with suffix .new becomes cc with no
        // suffix.
        PackFileName installed = new PackFileName(PackFileName.buildFileName(
                pending.matcher.group(1), pending.getVersion(), pending.getName(), VisibilityState2.NONE));
        LanguagePackManager packManager = (LanguagePackManager) InjectorLookup.get(0, 34067, languagePackFileManager.injector);
        // The rename result is not checked; if the rename fails the pending file stays under its
        // old name.
        packManager.getLanguageFile(context, pending).renameTo(packManager.getLanguageFile(context, installed));
    }

    /** Deletes a pending pack that another one replaced. */
    public static void discardPack(PackFileManager languagePackFileManager, Context context, PackFileName pending) {
        deleteFile(languagePackFileManager, context, pending);
    }

    public static boolean isLanguagePack(PackFileName file) {
        // True only for delta files of the pack format; processFile leaves every other name alone.
        return file.getFileFormat() == LanguageFileFormat.LANGPACK
                && file.getFileType() == VisibilityState2.DELTA;
    }

    public static final void processFile(
            PackFileManager languagePackFileManager, Context context, PackFileName n) {

        // Names that are not deltas, and deltas whose file is missing, return here untouched.
        // Every other path that does not return inside the switch ends in the delete at the
        // bottom: invalid names, deltas whose patched output already exists, state 1 or 3 without
        // a base file, and any other state.
        if (!isLanguagePack(n)
                || !((LanguagePackManager) InjectorLookup.get(0, 34067, languagePackFileManager.injector))
                        .getLanguageFile(context, n)
                        .exists()) {
            return;
        }

        if (n.valid) {
            PackFileName patch = n.getPatchedFile();
            // An existing file under the patched name skips the switch and sends this delta to the
            // final delete.
            if (patch == null
                    || !((LanguagePackManager) InjectorLookup.get(0, 34067, languagePackFileManager.injector))
                            .getLanguageFile(context, patch)
                            .exists()) {

                switch (n.getDeltaType()) {
                    case 1:
                        // there is a binary patch delta. Try to apply it.
                        // If it fails to apply, move the delta pack aside.
                        if (languagePackFileManager.baseExists(context, n)) {
                            boolean appliedDelta = true;
                            try {
                                PackFileName basePack = n.getBaseFile();
                                // The output name keeps locale, version and checksums and only
                                // rewrites the state label through withDeltaType; the same name is
                                // passed to verifyAndInstall below.
                                PackFileName newPack =
                                        PackFileName.withDeltaType(n, VisibilityState2.DELTA);
                                if (basePack != null && newPack != null) {
                                    ScopeSnapshot injector = languagePackFileManager.injector;
                                    ((PatchApplier) InjectorLookup.get(1, 34055, injector))
                                            .applyPatch(
                                                    ((LanguagePackManager) InjectorLookup.get(0, 34067, injector))
                                                            .getLanguageFile(context, basePack),
                                                    ((LanguagePackManager) InjectorLookup.get(
                                                                    0, 34067, languagePackFileManager.injector))
                                                            .getLanguageFile(context, n),
                                                    ((LanguagePackManager) InjectorLookup.get(
                                                                    0, 34067, languagePackFileManager.injector))
                                                            .getLanguageFile(context, newPack));

                                    // The delta is deleted only after applyPatch returns without
                                    // throwing; on failure it is still present and is moved aside
                                    // below.
                                    deleteFile(
                                            languagePackFileManager,
                                            context,
                                            n);

                                } else {
                                    appliedDelta = false;
                                }
                            } catch (Exception e3) {
                                appliedDelta = false;
                            }

                            if (!appliedDelta) {
                                languagePackFileManager.renameAside(context, n);
                            } else {
                                // The patched output then either becomes a pending .new pack or is
                                // itself moved aside as a failed marker.
                                languagePackFileManager.verifyAndInstall(
                                        context,
                                        PackFileName.withDeltaType(
                                                n, VisibilityState2.DELTA));
                            }
                            // Returns before the final delete, since the delta has already been
                            // deleted or renamed aside.
                            return;
                        }
                        break;

                    case 2:
                        // already patched: verify the checksum and install it
                        languagePackFileManager.verifyAndInstall(context, n);
                        return;

                    case 3:
                        // failed delta: keep it while its base file exists
                        if (languagePackFileManager.baseExists(context, n)) {
                            return;
                        }
                        break;

                    default:
                        break;
                }
            }
        }

        // Final cleanup for every case that falls through the checks above.
        deleteFile(languagePackFileManager, context, n);
    }
}
