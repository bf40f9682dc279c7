/*
 * Plain public fields with no constructor logic or checks, so any field left unset reads as null,
 * or as 0 for pollEndTime.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.collect.ImmutableList;

/** What one render of the share sheet is drawn from, gathered from the fragment's fields. */
public final class ReshareRenderParams {
  public FeedProps story;
  public ActionContextInfo feedListProvider;
  public ImmutableList extraDestinations;
  public ImmutableList rankedSuggestions;
  /**
   * Takes a ReshareActionListener such as ReshareActionHandler, whose confirmed audience redraws
   * the sheet.
   */
  public ReshareActionListener actionListener;
  /**
   * Takes a SheetButtonListener such as ReshareButtonListener, which logs each button by its
   * target type.
   */
  public SheetButtonListener buttonListener;
  public SelectablePrivacyData selectedPrivacy;
  public AudienceClickListener audienceClickListener;
  public DestinationClickListener destinationClickListener;
  public ComposerTargetData composerTarget;
  public ComposerPageTargetData composerPageTarget;
  public ImmutableList taggedFriends;
  public TaggedProfileSet taggedProfiles;
  public long pollEndTime;
  public String composerSessionId;
  public String composerEntryPoint;
  public String suggestionRequestId;
  /**
   * Takes a RetryListener such as ReshareRetryListener, which fetches the privacy options again
   * from the server.
   */
  public RetryListener retryListener;
  public RootViewHolder rootViewHolder;
  public ReshareSharingCallback sharingCallback;
  public ViewerContext actorViewerContext;
}
