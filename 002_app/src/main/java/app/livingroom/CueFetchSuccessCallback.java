/*
 * Shows a fetched cue through the fetcher's display handler only when all of these hold: the cue
 * is non-null, the fetcher is enabled, a queue source is present, and shouldDisplay accepts the
 * cue. Failures are reported under the fetcher's own tag.
 */
package app.livingroom;

public final class CueFetchSuccessCallback implements ResultCallback6 {
  public final CueFetcher fetcher;

  public CueFetchSuccessCallback(CueFetcher fetcher) {
    this.fetcher = fetcher;
  }

  @Override
  public final void onSuccess(Object obj) {
    CueModel cueModel = (CueModel) obj;
    if (cueModel != null && ((LiveInteractiveAlertBase) this.fetcher).enabled) {
      CueFetcher cueFetcher = this.fetcher;
      LiveCommentContext context = ((LiveInteractiveAlertBase) cueFetcher).queueSource;
      if (context != null && cueFetcher.shouldDisplay(cueModel, context)) {
        this.fetcher.mLiveInteractiveAlertDisplayHandler.show(cueModel);
      }
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    CueFetcher cueFetcher = this.fetcher;
    cueFetcher.errorReporter.report(cueFetcher.getTag(), "FacecastCueFetcher onFailure", th);
  }
}
