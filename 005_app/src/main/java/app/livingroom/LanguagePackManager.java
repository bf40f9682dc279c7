/*
 * Manages the cache of language files under the app's "strings" directory. It lists names that fit
 * the pack file pattern, picks one candidate with a last-modified comparator, resolves the file
 * for a request and prunes stale copies. cleanupOldPacks groups pack files by locale and version,
 * checks the best delta file's MD5 against the checksum in its name, and then either deletes it or
 * installs it under its base name while deleting the rest of its group. getInstance creates a
 * single instance lazily.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.file.FileModule;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * A helper class that provides services to manage language language files
 * in the local cache.
 */
@Singleton
public final class LanguagePackManager {
  /**
   * Published through double-checked locking; volatile makes the instance written inside the lock
   * visible to threads that read it without the lock.
   */
  private static volatile LanguagePackManager sInstance;
  public static final String TAG = StringFormatter.buildTag("i18n", LanguagePackManager.class.getName());

  private LanguagePackManager() {}

  /**
   * Choose a language pack from the provided list of candidate files.
   *
   * @param packFiles  The list of candidate files.
   * @return the candidate that sorts first, or null if there are none
   */
  public static final PackFileName pickBestPack(
      LanguagePackManager langPackManager,
      Context context,
      ArrayList<PackFileName> packFiles) {
    if (packFiles == null || packFiles.isEmpty()) {
      return null;
    }
    final ArrayList<PackFileEntry> entries = new ArrayList<PackFileEntry>();
    final int size = packFiles.size();
    for (int i = 0; i < size; i++) {
      PackFileName p = packFiles.get(i);
      entries.add(new PackFileEntry(langPackManager, context, p));
    }
    // Wrapping each name with the manager and context lets the comparator rank the files.
    // Collections.min keeps the first of equally ranked entries, so ties go to the earlier
    // candidate in list order.
    Comparator<PackFileEntry> lastModified = new LastModifiedComparator2(1);
    final PackFileEntry minEntry = Collections.min(entries, lastModified);
    return minEntry.fileName;
  }

  public static final LanguagePackManager getInstance(InjectorContext injector) {
    if (sInstance == null) {
      synchronized (LanguagePackManager.class) {
        SingletonScope scope = SingletonScope.enter(sInstance, injector);
        // enter can return null, and then nothing is created and whatever sInstance holds,
        // possibly null, is returned; exit runs in finally so the scope is left even if
        // construction throws.
        if (scope != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            FileModule.A00(applicationInjector);
            sInstance = new LanguagePackManager();
          } finally {
            scope.exit();
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * Returns the best available language pack for given parameters.
   */
  public PackFileName findLanguagePack(LanguageRequest request) {
    final Context context = request.context;
    ArrayList<PackFileName> bundleCandidates = new ArrayList<PackFileName>();
    ArrayList<PackFileName> packFiles = listLanguagePacks(context);
    final int size = packFiles.size();
    for (int i = 0; i < size; i++) {
      PackFileName p = packFiles.get(i);
      // Only LANGPACK files with type NONE, the exact version number and the language tag qualify.
      // group(1) works here because listLanguagePacks keeps only names whose matcher has already
      // matched.
      if (p.getFileFormat() == LanguageFileFormat.LANGPACK &&
          p.getFileType() == MediaItemType.NONE &&
          p.getVersion() == request.version.getVersionNumber() &&
          p.matcher.group(1).equals(request.languageTag.toString())) {
        bundleCandidates.add(p);
      }
    }
    PackFileName bestBundle = pickBestPack(this, context, bundleCandidates);
    if (bestBundle != null) {
      return bestBundle;
    }

    request.version.getVersionNumber();
    request.languageTag.toString();
    // Reached only when no candidate qualified, so the result is null.
    return bestBundle;
  }

  /**
   * Returns a directory to cache IntL data files.
   */
  public File getLanguageDir(Context context) {
    File filesDir = context.getFilesDir();
    File stringsDir = new File(filesDir, "strings");
    // Only the one "strings" level is created. A failed mkdir is logged and becomes a
    // RuntimeException, so callers never receive a missing directory.
    if (!stringsDir.exists()) {
      if (!stringsDir.mkdir()) {
        Logger2.error(TAG, "Cannot create language dir: %s", stringsDir.getAbsolutePath());
        throw new RuntimeException("Error creating directory for strings file");
      }
    }
    return stringsDir;
  }

  /**
   * Returns cached version of language file.
   */
  public File getLanguageFile(
      Context context,
      PackFileName packFile) {
    // Built from the name alone; callers must check that the file exists.
    final File dir = getLanguageDir(context);
    return new File(dir, packFile.fileName);
  }

  /**
   * Returns the names of file stored in language cache directory.
   */
  public ArrayList<PackFileName> listLanguagePacks(Context context) {
    final File dir = getLanguageDir(context);
    final ArrayList<PackFileName> files = new ArrayList<PackFileName>();
    final File[] filesFromDir = dir.listFiles();
    if (filesFromDir != null) {
      for (File f : filesFromDir) {
        PackFileName fileName = new PackFileName(f.getName());
        // matches() both filters out unrelated files and leaves each kept matcher in a matched
        // state, which later group(1) calls rely on.
        if (fileName.matcher.matches()) {
          files.add(fileName);
        }
      }
    }
    return files;
  }

  /**
   * Removes stale language files, keeping one validated copy per locale
   * and version in the cache.
   */
  public void cleanupOldPacks(Context context) {
    final Map<String, ArrayList<PackFileName>> grouped =
      new HashMap<String, ArrayList<PackFileName>>();
    // Group language files by loc+vers.
    final ArrayList<PackFileName> packFiles = listLanguagePacks(context);
    final int numPacks = packFiles.size();
    for (int i = 0; i < numPacks; i++) {
      PackFileName p = packFiles.get(i);
      if (p.getFileFormat() == LanguageFileFormat.LANGPACK) {
        // The key combines the locale group and the version, so files for one locale at versions 3
        // and 4 land in separate groups.
        final String key = StringFormatter.buildKey(p.matcher.group(1), p.getVersion());
        if (!grouped.containsKey(key)) {
          grouped.put(key, new ArrayList<PackFileName>());
        }
        grouped.get(key).add(p);
      }
    }
    for (ArrayList<PackFileName> oldFiles : grouped.values()) {
      final ArrayList<PackFileName> packs = new ArrayList<PackFileName>();
      final ArrayList<PackFileName> deltas = new ArrayList<PackFileName>();
      final int groupSize = oldFiles.size();
      for (int i = 0; i < groupSize; i++) {
        PackFileName p = oldFiles.get(i);
        // Type 0 collects full packs and type 1 deltas; other types stay out of both lists and are
        // never deleted here.
        switch (p.getFileType()) {
          case 0:
            packs.add(p);
            break;
          case 1:
            deltas.add(p);
            break;
          default:
            break;
        }
      }
      // Pick the best candidate among the delta files.
      final PackFileName newestPack = pickBestPack(this, context, deltas);
      if (newestPack != null) {
        deltas.remove(newestPack);
      }
      if (newestPack != null) {
        final File file = new File(
          getLanguageDir(context),
          newestPack.fileName);
        // Ensure the file is valid.
        if (!file.exists()) {
          continue;
        }
        final String expectedChecksum = newestPack.getName();
        boolean isInvalidPack = true;
        try {
          // The expected value is the checksum part of the pack name. An IOException leaves
          // isInvalidPack true, so an unreadable file is deleted like one whose digest differs.
          final String digest = DigestUtil.hexDigest(com.google.common.io.Files.toByteArray(file), "MD5");
          isInvalidPack = !digest.equals(expectedChecksum);
        } catch (IOException e) {
          Logger2.errorWithCause(TAG, e, "failed to read language pack %s", file.getName());
        }
        if (isInvalidPack) {
          Logger2.warn(
              TAG,
              "Deleting invalid language file %s with file size %d",
              file.getName(),
              file.length());
          file.delete();
        } else {
          // Removes the tail that starts at the PRIMARY type label, then at the SECONDARY label,
          // to get the installed name.
          String baseName = newestPack.fileName.replaceAll(
              StringFormatter.joinWith(
                  "\\.",
                  FileTypeName.getLabel(MediaItemType.PRIMARY),
                  ".*$"), "");
          baseName = baseName.replaceAll(
              StringFormatter.joinWith(
                  "\\.",
                  FileTypeName.getLabel(MediaItemType.SECONDARY),
                  ".*$"), "");
          final File newFile = new File(getLanguageDir(context), baseName);
          // When an installed copy already exists, the validated delta joins the deletion list
          // instead of replacing it.
          if (newFile.exists()) {
            // Current file is already installed.
            packs.add(newestPack);
          } else {
            // Otherwise, rename the processed file.
            file.renameTo(newFile);
          }
          // Stale language packs and deltas
          packs.addAll(deltas);
          final int numFiles = packs.size();
          for (int i = 0; i < numFiles; i++) {
            PackFileName p = packs.get(i);
            // Every file in the group except one already named like the installed file is deleted,
            // including the full packs, the leftover deltas and, when an installed copy existed,
            // the validated delta.
            if (!p.fileName.equals(newFile.getName())) {
              final File f = getLanguageFile(context, p);
              f.delete();
            }
          }
        }
      }
    }
  }
}
