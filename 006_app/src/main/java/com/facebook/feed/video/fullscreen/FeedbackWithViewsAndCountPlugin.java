/*
 * Video feedback plugin that binds view counts only for media whose id is in playedMediaIds. The
 * constructor builds a scope, finds the comment stub and subscribes a PlayCountEventSubscriber
 * holding this plugin. onParamsUpdated reads the media id from the story's attachment, then either
 * binds counts, leaves the view alone or hides it. onDetach cancels the
 * "fetchVideoBroadcastPlayCount" background task before the parent detaches.
 */
package com.facebook.feed.video.fullscreen;

import app.livingroom.BackgroundTaskManager;
import app.livingroom.FbTextView;
import app.livingroom.FeedbackPlugin;
import app.livingroom.PlayCountEventSubscriber;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.ScopeSnapshot;
import app.livingroom.ServiceLocator;
import app.livingroom.StoryAttachmentFinder;
import app.livingroom.VideoPlayerEventSubscriber;
import app.livingroom.VideoTypeHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;

import java.util.ArrayList;

public class FeedbackWithViewsAndCountPlugin extends FeedbackPlugin {
  public static final String TAG =
    FeedbackWithViewsAndCountPlugin.class.getName();

  public ScopeSnapshot injector;
  /**
   * Starts empty in the constructor. onParamsUpdated binds counts only when the current mediaId is
   * in this list.
   */
  public ArrayList<String> playedMediaIds;
  /**
   * Overwritten only when a non-null media is found, so a story without attachment or media keeps
   * the previous id.
   */
  public String mediaId;
  public FbTextView playCountHelper;

  @Override
  public final void hide() {
    super.hide();
    commentStub.setVisibility(View.GONE);
  }

  @Override
  public final void onDetach() {
    ((BackgroundTaskManager)ServiceLocator.lookup(2, 41280, injector)).cancelTask("fetchVideoBroadcastPlayCount");
    super.onDetach();
  }

  @Override
  public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean arePlayerStatesConsistent) {
    super.onParamsUpdated(richVideoPlayerParams, arePlayerStatesConsistent);
    // A disabled plugin or missing story props returns early without hiding, so the view keeps its
    // last state.
    if (disabled || storyProps == null) {
      return;
    }
    GraphQLStoryAttachment attachment = StoryAttachmentFinder.findAttachment((GraphQLStory)storyProps.story);
    if (attachment != null) {
      GraphQLMedia media = attachment.getMedia();
      if (media != null) {
        mediaId = media.getId();
      }
    }
    // Consistent states lead to hide(), as does an existing but inactive controller. With no
    // controller or an active one, counts are bound only for a known, played media id from an
    // origin that isn't excluded; otherwise the method returns without hiding.
    if (!arePlayerStatesConsistent) {
      if (playbackController == null || playbackController.isActive()) {
        if (mediaId == null || !playedMediaIds.contains(mediaId) || VideoTypeHelper.isExcludedOrigin(richVideoPlayer.getPlayerOrigin())) {
          return;
        }
        bindCounts(storyProps.story);
        return;
      }
    }
    hide();
  }

  public FeedbackWithViewsAndCountPlugin(Context context) {
    this(context, null);
  }

  private FeedbackWithViewsAndCountPlugin(Context context, AttributeSet attributeSet) {
    super(context, attributeSet, 0);
    ServiceLocator locator = ServiceLocator.get(getContext());
    injector = new ScopeSnapshot(4, locator);
    // hide() collapses this stub, so it has to be found here before any update can hide the
    // plugin.
    commentStub = (ViewStub) findChildView(2131305077);
    playedMediaIds = new ArrayList<String>();
    subscribeEvents(new VideoPlayerEventSubscriber[] { new PlayCountEventSubscriber(this) });
  }
}
