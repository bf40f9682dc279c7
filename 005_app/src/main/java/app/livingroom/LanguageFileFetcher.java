/*
 * Returns an input stream for a requested language file. It first sweeps stale files from the
 * language directory, then finds the file by the request's format: from the local pack cache,
 * downloading the full pack when nothing matches, or through an on-demand resource fetcher. Every
 * collaborator comes from one shared set of injection slots. Performance markers bracket the
 * download, the on-demand fetch and parsing, and onParseStart must run before onParseSuccess or
 * onParseFailure because they end the marker it opens.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.resources.impl.loading.LanguagePackInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Language file fetcher implementation.
 */
public final class LanguageFileFetcher implements LanguageFileProvider {
  private static final String TAG = StringFormatter.buildTag("i18n", LanguageFileFetcher.class.getName());

  /**
   * Injection slots from which every collaborator is looked up by index and key; each instance
   * gets its own snapshot in the constructor.
   */
  private ScopeSnapshot mInjectionSlots;

  private LanguageFileFetcher(InjectorContext injector) {
    mInjectionSlots = new ScopeSnapshot(5, injector);
  }

  /**
   * Stands in for the private constructor; each call builds a new fetcher with a new slot
   * snapshot.
   */
  public static final LanguageFileFetcher create(InjectorContext injector) {
    return new LanguageFileFetcher(injector);
  }

  @Override
  public final InputStream openLanguageFile(LanguageRequest request) {
    try {
      // Remove stale files from the language directory first.
      final StaleFileCleaner cleaner = (StaleFileCleaner) Injector.get(4, 34070, mInjectionSlots);
      final File dir = cleaner.packManager.getLanguageDir(cleaner.context);
      final StaleFilePredicate predicate = new StaleFilePredicate(cleaner);
      // listFiles returns null when the directory cannot be read, hence the null check; delete
      // results are ignored, so a file that cannot be removed stays in place and the request goes
      // on.
      final File[] staleFiles = dir.listFiles(new PredicateFileFilter(predicate));
      if (staleFiles != null) {
        for (File staleFile : staleFiles) {
          staleFile.delete();
        }
      }
      final LanguageLoader loader = (LanguageLoader) Injector.get(1, 34065, mInjectionSlots);
      final ScopeSnapshot loaderSlots = loader.injector;
      final ThreadChecker threadChecker = (ThreadChecker) Injector.get(3, 17994, loaderSlots);
      // Checked here and again inside each format branch before any file work.
      threadChecker.checkThread();
      final LanguageFileFormat fileFormat = request.fileType;
      File languageFile;
      // Dispatches on the enum ordinal, so cases 0 and 1 depend on the declaration order of
      // LanguageFileFormat; reordering its constants would send requests down the wrong branch.
      switch (fileFormat.ordinal()) {
        case 0:
          threadChecker.checkThread();
          try {
            final LanguagePackManager packManager = (LanguagePackManager) Injector.get(5, 34067, loaderSlots);
            // Cleaning first means the lookup sees the cache as cleanupOldPacks leaves it, with
            // the validated delta renamed and stale copies removed.
            packManager.cleanupOldPacks(request.context);
            final PackFileName packFile = packManager.findLanguagePack(request);
            if (packFile == null) {
              languageFile = null;
            } else {
              languageFile = packManager.getLanguageFile(request.context, packFile);
            }
            // Reached when no cached pack matches. The full pack's name is built from the resolved
            // locale, release number and content checksum, while the download callback receives
            // the separate download checksum.
            if (languageFile == null) {
              // Nothing cached, download the full pack and look again.
              final LanguagePackInfo info = LanguageLoader.resolvePackInfo(loader, request);
              final LanguagePackManager destManager =
                  (LanguagePackManager) Injector.get(5, 34067, loader.injector);
              final Context context = request.context;
              final String fileName = PackFileName.buildFileName(
                  info.locale,
                  info.releaseNumber,
                  info.contentChecksum,
                  MediaItemType.PRIMARY);
              final File dest = new File(destManager.getLanguageDir(context), fileName);
              final DownloadRequest downloadRequest = new DownloadRequest(
                  Uri.parse(info.downloadUrl),
                  new LanguagePackDownloadCallback(loader, info.downloadChecksum, dest),
                  CallerContext.A05(loader.getClass()),
                  request.getCallerTag(),
                  DownloadPriority.DEFAULT);
              ((QuickPerformanceLogger) Injector.get(0, 41587,
                  ((LanguagePerfLogger) Injector.get(6, 33911, loader.injector)).injectionSlots))
                  .markerStart(4456451);
              ((DownloadManager) Injector.get(0, 33676, loader.injector)).enqueue(downloadRequest);
              dest.getName();
              ((QuickPerformanceLogger) Injector.get(0, 41587,
                  ((LanguagePerfLogger) Injector.get(6, 33911, loader.injector)).injectionSlots))
                  .markerEnd(4456451, (short) 2);
              // After the download is enqueued the cache is cleaned and searched again, so
              // languageFile stays null unless a matching pack is on disk by then.
              final LanguagePackManager reloadManager =
                  (LanguagePackManager) Injector.get(5, 34067, loader.injector);
              reloadManager.cleanupOldPacks(request.context);
              final PackFileName downloaded = reloadManager.findLanguagePack(request);
              if (downloaded == null) {
                languageFile = null;
              } else {
                languageFile = reloadManager.getLanguageFile(request.context, downloaded);
              }
            }
          } catch (Exception e) {
            ((QuickPerformanceLogger) Injector.get(0, 41587,
                ((LanguagePerfLogger) Injector.get(6, 33911, loader.injector)).injectionSlots))
                .markerEnd(4456451, (short) 3);
            // Any failure in this branch ends the download marker with status 3 instead of 2, and
            // the exception is rethrown unchanged to the outer handler.
            throw e;
          }
          break;
        case 1:
          threadChecker.checkThread();
          try {
            ((QuickPerformanceLogger) Injector.get(0, 41587,
                ((LanguagePerfLogger) Injector.get(6, 33911, loaderSlots)).injectionSlots))
                .markerStart(4456459);
            // The fetcher is optional. When it is absent, the problem is soft-reported and
            // LanguagePackFetchException is thrown; the catch below logs it, ends marker 4456459
            // with status 3 and rethrows.
            final OnDemandResourceFetcher fetcher =
                (OnDemandResourceFetcher) Injector.getOptional(33675, loader.injector);
            if (fetcher == null) {
              ((ErrorReporter) Injector.get(8, 16967, loader.injector))
                  .softReport(loader.tag, "Failed to inject an instance of OnDemandResourceFetcher.");
              throw new LanguagePackFetchException();
            }
            final String languageTag = request.languageTag.toString();
            // A gatekeeper flag that defaults to false picks the fetch mode: SECONDARY when it is
            // on, PRIMARY otherwise.
            final Integer fetchMode =
                ((GatekeeperStore2) Injector.get(9, 49377, loader.injector)).getBoolean(694, false)
                    ? MediaItemType.SECONDARY
                    : MediaItemType.PRIMARY;
            languageFile = fetcher.fetchFileInternal(
                fetcher.fileSource.versionConfig.getActiveVersion(),
                "fbt_language_pack.bin",
                languageTag,
                fetchMode,
                false);
            ((QuickPerformanceLogger) Injector.get(0, 41587,
                ((LanguagePerfLogger) Injector.get(6, 33911, loader.injector)).injectionSlots))
                .markerEnd(4456459, (short) 2);
          } catch (Exception e) {
            Logger2.logException(loader.tag, "fetching fbt language pack using dod failed with exception", e);
            ((QuickPerformanceLogger) Injector.get(0, 41587,
                ((LanguagePerfLogger) Injector.get(6, 33911, loader.injector)).injectionSlots))
                .markerEnd(4456459, (short) 3);
            throw e;
          }
          break;
        default:
          throw new RuntimeException("Request is for unrecognized language file format : " + fileFormat);
      }
      if (languageFile != null) {
        languageFile.getName();
      }
      // A checked FileNotFoundException from here goes, like every other throwable, through
      // sneakyThrow, so it propagates without being declared.
      return new FileInputStream(languageFile);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Only LANGPACK requests are looked up. The pack file they resolve to is deleted if it exists,
   * so a later lookup cannot choose it again; other formats leave the cache untouched.
   */
  @Override
  public void onFailure(LanguageRequest request) {
    Logger2.debug(TAG, "onFailure() called");
    LanguagePackManager packManager = (LanguagePackManager) Injector.get(2, 34067, mInjectionSlots);

    File languageFile = null;
    if (request.fileType == LanguageFileFormat.LANGPACK) {
      final PackFileName packFile = packManager.findLanguagePack(request);
      if (packFile != null) {
        languageFile = packManager.getLanguageFile(request.context, packFile);
      }
    }

    // Language file is likely corrupted, delete it.
    if (languageFile != null && languageFile.exists()) {
      languageFile.delete();
      Logger2.warn(LanguagePackManager.TAG, "Deleted potentially corrupted lang file: %s", languageFile.getName());
    }
  }

  /**
   * Ends the parse marker opened by onParseStart with status 2.
   */
  @Override
  public void onParseSuccess() {
    ((QuickPerformanceLogger) Injector.get(0, 41587,
        ((LanguagePerfLogger) Injector.get(0, 33911, mInjectionSlots)).injectionSlots))
        .markerEnd(4456450, (short) 2);
  }

  @Override
  public void onParseFailure() {
    Logger2.debug(TAG, "onParseFailure() called");
    ((QuickPerformanceLogger) Injector.get(0, 41587,
        ((LanguagePerfLogger) Injector.get(0, 33911, mInjectionSlots)).injectionSlots))
        .markerEnd(4456450, (short) 3);
  }

  /**
   * Opens parse marker 4456450, which onParseSuccess and onParseFailure end.
   */
  @Override
  public void onParseStart() {
    ((QuickPerformanceLogger) Injector.get(0, 41587,
        ((LanguagePerfLogger) Injector.get(0, 33911, mInjectionSlots)).injectionSlots))
        .markerStart(4456450);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so the unchecked cast does nothing at
    // run time and the original throwable, checked or not, propagates as is; the return type only
    // lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
