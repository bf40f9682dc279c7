/*
 * Holds one render's inputs for the share sheet components. The constructor copies each value from
 * ReshareRenderParams, such as the story, the listeners, the privacy choice, the composer targets
 * and the tagged friends. The four non-final fields at the end start empty and are filled in later
 * by whoever builds the props.
 */
package app.livingroom;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.collect.ImmutableList;

/**
 * The share sheet components' props, fixed for one render. The poll and scroll slots no render
 * params give stay empty until set.
 */
public final class SharesheetProps {
  public final FeedProps feedProps;
  public final ActionContextInfo feedListProvider;
  public final ImmutableList extraDestinations;
  public final ImmutableList rankedSuggestions;
  public final ReshareActionListener actionListener;
  public final SheetButtonListener buttonListener;
  public final SelectablePrivacyData selectedPrivacy;
  public final AudienceClickListener audienceClickListener;
  public final DestinationClickListener destinationClickListener;
  public final ComposerTargetData composerTarget;
  public final ComposerPageTargetData composerPageTarget;
  public final ImmutableList taggedFriends;
  public final TaggedProfileSet taggedProfiles;
  public final long pollEndTime;
  public final String composerSessionId;
  public final String composerEntryPoint;
  public final String suggestionRequestId;
  public final RetryListener retryListener;
  public final RootViewHolder rootViewHolder;
  public final ReshareSharingCallback sharingCallback;
  public final ViewerContext actorViewerContext;
  /**
   * The params do not supply these fields, so they start at 0 or null. Code that reads them must
   * expect those values until they are assigned.
   */
  public long pollId;
  public PollOptions pollOptions;
  public SheetScrollController scrollController;
  public AttachmentInfo attachmentInfo;

  /**
   * A field-for-field copy of the params. The ImmutableList references are shared with the params
   * rather than copied. Later changes to params' fields do not reach this object, but changes to
   * the objects they point to do.
   */
  public SharesheetProps(ReshareRenderParams params) {
    this.feedProps = params.story;
    this.feedListProvider = params.feedListProvider;
    this.extraDestinations = params.extraDestinations;
    this.rankedSuggestions = params.rankedSuggestions;
    this.actionListener = params.actionListener;
    this.buttonListener = params.buttonListener;
    this.selectedPrivacy = params.selectedPrivacy;
    this.audienceClickListener = params.audienceClickListener;
    this.destinationClickListener = params.destinationClickListener;
    this.composerTarget = params.composerTarget;
    this.composerPageTarget = params.composerPageTarget;
    this.taggedFriends = params.taggedFriends;
    this.taggedProfiles = params.taggedProfiles;
    this.pollEndTime = params.pollEndTime;
    this.composerSessionId = params.composerSessionId;
    this.composerEntryPoint = params.composerEntryPoint;
    this.suggestionRequestId = params.suggestionRequestId;
    this.retryListener = params.retryListener;
    this.rootViewHolder = params.rootViewHolder;
    this.sharingCallback = params.sharingCallback;
    this.actorViewerContext = params.actorViewerContext;
  }
}
