/*
 * Prepares the language pack for the session locale in the background whenever that locale is not
 * plain English. It installs the best pending file for the current version and language tag,
 * discards the other pending ones, cleans the cache and looks up the cached pack. The cached
 * checksum is put into the request before the server's pack info is resolved. Comparing the cached
 * and latest checksums then decides between no download, a full download, or a delta download that
 * is queued only when the delta is not already on disk.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.resources.impl.loading.LanguagePackInfo;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Downloads language packs from the server.
 */
public final class LanguagePackPrefetcher implements ConditionalWorkerTask {
  /**
   * Shared holder; each prefetcher instance refers to the same PackDependencies.INSTANCE.
   */
  private final PackDependencies mDependenciesHolder;

  private LanguagePackPrefetcher(InjectorContext injector) {
    // Double-checked creation of the shared holder. If SingletonScope.enter returns null nothing
    // is created, and the field may receive null.
    if (PackDependencies.INSTANCE == null) {
      synchronized (PackDependencies.class) {
        SingletonScope scope = SingletonScope.enter(PackDependencies.INSTANCE, injector);
        if (scope != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            PackDependencies.INSTANCE = new PackDependencies(applicationInjector);
          } finally {
            scope.exit();
          }
        }
      }
    }
    mDependenciesHolder = PackDependencies.INSTANCE;
  }

  public static final LanguagePackPrefetcher create(InjectorContext injector) {
    return new LanguagePackPrefetcher(injector);
  }

  public boolean runWork(ConditionalWorkerRunner runner) {
    final PackDependencies deps = mDependenciesHolder;
    final Locale locale = deps.sessionManager.getLocale();
    // Locale.equals compares language, country and variant, so only a bare "en" locale is skipped;
    // "en_US" still gets a prefetch.
    if (!locale.equals(Locale.ENGLISH)) {
      // The language tag comes from stored preferences with null as the default. The request is
      // built with the LANGPACK format, which the precondition below checks before any file work.
      final LanguageRequest request =
        new LanguageRequest(
          1,
          deps.context,
          locale,
          deps.appStateStore,
          LanguageFileFormat.LANGPACK,
          deps.prefs.getString(LanguageConfigKey.LANGUAGE_TAG, null),
          null);
      request.version.getVersionNumber();
      request.languageTag.toString();

      final LanguageLoader strings = deps.packStore;
      ((ThreadChecker) Injector.get(3, 17994, strings.injector)).checkThread();
      final LanguageFileFormat fileFormat = request.fileType;
      Preconditions.checkArgument(
          fileFormat == LanguageFileFormat.LANGPACK,
          "Prefetch request for unsupported language file format : %s",
          fileFormat.mValue);

      try {
        final PackFileManager manager = (PackFileManager) Injector.get(7, 34069, strings.injector);
        // First, process the pending files for this version and locale.
        final Context requestContext = request.context;
        final int versionNumber = request.version.getVersionNumber();
        final String languageTag = request.languageTag.toString();
        final ArrayList<PackFileName> pendingFiles = new ArrayList<PackFileName>();
        final ArrayList<PackFileName> allFiles =
            ((LanguagePackManager) Injector.get(0, 34067, manager.injector)).listLanguagePacks(requestContext);
        final int numFiles = allFiles.size();
        for (int i = 0; i < numFiles; i++) {
          PackFileName p = allFiles.get(i);
          // Pending files must match both the version number and the language tag; group(1) is the
          // locale part matched when the names were listed.
          if (PackFileManager.isPendingFile(p) &&
              p.getVersion() == versionNumber &&
              languageTag.equals(p.matcher.group(1))) {
            pendingFiles.add(p);
          }
        }
        final PackFileName bestPending = LanguagePackManager.pickBestPack(
            (LanguagePackManager) Injector.get(0, 34067, manager.injector),
            requestContext,
            pendingFiles);
        // The other pending files are discarded before the chosen one is installed; with no
        // pending file, nothing is discarded or installed.
        if (bestPending != null) {
          pendingFiles.remove(bestPending);
        }
        if (bestPending != null) {
          final int numRemaining = pendingFiles.size();
          for (int i = 0; i < numRemaining; i++) {
            PackFileManager.discardPack(manager, requestContext, pendingFiles.get(i));
          }
          PackFileManager.installPack(manager, requestContext, bestPending);
        }
        // Now that (potentially) a new file has been processed,
        // clean up old copies.
        ((LanguagePackManager) Injector.get(5, 34067, strings.injector)).cleanupOldPacks(request.context);
        // Find what's potentially on disk now.
        final PackFileName cached =
            ((LanguagePackManager) Injector.get(5, 34067, strings.injector)).findLanguagePack(request);
        // The cached pack's checksum is copied into the request so it is set when resolvePackInfo
        // runs.
        if (cached != null && cached.getName() != null) {
          request.checksum = cached.getName();
        }
        final LanguagePackInfo newPack = LanguageLoader.resolvePackInfo(strings, request);

        final Context context = request.context;
        final String latestFullPackChecksum = newPack.contentChecksum;
        final String latestNetworkPackChecksum = newPack.downloadChecksum;
        final LanguagePackManager packManager =
            (LanguagePackManager) Injector.get(5, 34067, strings.injector);
        // Target of a full download, named from the resolved locale, release number and content
        // checksum with the PRIMARY type.
        final String fileName = PackFileName.buildFileName(
            newPack.locale,
            newPack.releaseNumber,
            latestFullPackChecksum,
            MediaItemType.PRIMARY);
        final File dest = new File(packManager.getLanguageDir(context), fileName);
        final String oldName = cached != null ? cached.getName() : null;
        final PendingPack pending;
        // Three outcomes follow. No cached pack means a full download, a cached checksum equal to
        // the latest content checksum means nothing to fetch, and any other cached checksum tries
        // a delta first.
        if (oldName == null) {
          // Not cached, download the full pack.
          final String downloadUrl = newPack.downloadUrl;
          final LanguagePackDownloadCallback callback = new LanguagePackDownloadCallback(
              strings,
              latestNetworkPackChecksum,
              dest);
          pending = new PendingPack();
          pending.complete = true;
          pending.name = downloadUrl;
          pending.extractor = callback;
        } else if (oldName.equals(latestFullPackChecksum)) {
          // This language pack is already installed.
          pending = new PendingPack();
          pending.complete = false;
        } else {
          // A different pack is cached.
          final PackFileManager packFileManager =
              (PackFileManager) Injector.get(7, 34069, strings.injector);
          boolean downloadDelta = false;
          // A delta is considered only when the server returned delta info and a content checksum.
          // Its key joins the cached checksum, "_" and the new checksum, so cached "a1" and new
          // "b2" give the parts "a1", "_", "b2".
          if (newPack.delta != null &&
              newPack.contentChecksum != null) {
            // Check the delta pack; it is fetched only if not on disk yet.
            final long releaseNumber = newPack.releaseNumber;
            final String packLocale = newPack.locale;
            final String deltaChecksum = StringFormatter.joinWith(
                oldName,
                "_",
                newPack.contentChecksum);
            final LanguagePackManager packManager2 =
                (LanguagePackManager) Injector.get(0, 34067, packFileManager.injector);
            final Integer fileState = MediaItemType.TERTIARY;
            final String baseName = PackFileName.buildFileName(
                packLocale,
                releaseNumber,
                deltaChecksum,
                MediaItemType.SECONDARY);
            // The name carries the TERTIARY state label. If a file with that name already exists,
            // the delta is not downloaded and the full pack is fetched instead.
            final String fileName2 = (fileState != MediaItemType.NONE) ?
                StringFormatter.joinWith(
                    baseName,
                    ".",
                    FileStateName.getLabel(fileState)) :
                baseName;
            final File fName = new File(packManager2.getLanguageDir(context), fileName2);
            if (!fName.exists()) {
              downloadDelta = true;
            }
          }
          if (downloadDelta) {
            final String deltaChecksum = StringFormatter.joinWith(
                oldName,
                "_",
                latestFullPackChecksum);
            final LanguagePackManager packManager2 =
                (LanguagePackManager) Injector.get(5, 34067, strings.injector);
            final String packLocale = newPack.locale;
            final long releaseNumber = newPack.releaseNumber;
            final Integer fileState = MediaItemType.PRIMARY;
            final String baseName = PackFileName.buildFileName(
                packLocale,
                releaseNumber,
                deltaChecksum,
                MediaItemType.SECONDARY);
            final String fileName3;
            if (fileState == MediaItemType.NONE) {
              fileName3 = baseName;
            } else {
              fileName3 = StringFormatter.joinWith(
                  baseName,
                  ".",
                  FileStateName.getLabel(fileState));
            }
            // The delta is written under the PRIMARY state label through PackStreamExtractor,
            // whereas full packs go through LanguagePackDownloadCallback with the network
            // checksum.
            final File outFile = new File(packManager2.getLanguageDir(context), fileName3);
            final String url = newPack.delta.downloadUrl;
            final PackStreamExtractor callback = new PackStreamExtractor(
                strings,
                context,
                outFile);
            pending = new PendingPack();
            pending.complete = true;
            pending.name = url;
            pending.extractor = callback;
          } else {
            // Otherwise, fallback to regular path.
            final String downloadUrl = newPack.downloadUrl;
            final LanguagePackDownloadCallback callback = new LanguagePackDownloadCallback(
                strings,
                latestNetworkPackChecksum,
                dest);
            pending = new PendingPack();
            pending.complete = true;
            pending.name = downloadUrl;
            pending.extractor = callback;
          }
        }
        // A download is enqueued, timed under marker 4456451 and followed by another cleanup only
        // when complete is true; an already installed pack skips all three.
        if (pending.complete) {
          final DownloadRequest downloadRequest = new DownloadRequest(
            Uri.parse(pending.name),
            pending.extractor,
            CallerContext.A05(strings.getClass()),
            request.getCallerTag(),
            DownloadPriority.DEFAULT);

          ((QuickPerformanceLogger) Injector.get(0, 41587,
              ((LanguagePerfLogger) Injector.get(6, 33911, strings.injector)).injectionSlots))
              .markerStart(4456451);
          ((DownloadManager) Injector.get(0, 33676, strings.injector)).enqueue(downloadRequest);
          ((QuickPerformanceLogger) Injector.get(0, 41587,
              ((LanguagePerfLogger) Injector.get(6, 33911, strings.injector)).injectionSlots))
              .markerEnd(4456451, (short) 2);

          ((LanguagePackManager) Injector.get(5, 34067, strings.injector)).cleanupOldPacks(request.context);
        }
      } catch (Exception e) {
        ((QuickPerformanceLogger) Injector.get(0, 41587,
            ((LanguagePerfLogger) Injector.get(6, 33911, strings.injector)).injectionSlots))
            .markerEnd(4456451, (short) 3);
      }
    }
    // Exceptions above end marker 4456451 with status 3 and are not rethrown, so true is returned
    // after success, failure and the English skip alike.
    return true;
  }
}
