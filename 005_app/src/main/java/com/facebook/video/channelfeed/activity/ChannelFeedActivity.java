/*
 * onActivityCreate reads the channel id, player origin and story props from the starting intent
 * and builds the video player. Each later lifecycle hook forwards to that player, so the hooks
 * depend on onActivityCreate having run first.
 */
package com.facebook.video.channelfeed.activity;

import app.livingroom.BundleHelper;
import app.livingroom.FeedProps;
import app.livingroom.PlayerOrigin;
import app.livingroom.ServiceLocator;
import app.livingroom.StringConstants5;
import app.livingroom.VideoPlayer;
import app.livingroom.VideoPlayerFactory;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;

/**
 * The channel feed: the videos of a channel, or of the story it is opened for, played one under
 * another in a full-screen player.
 */
public class ChannelFeedActivity extends FbFragmentActivity {
  public VideoPlayer videoPlayer;
  public FeedProps storyProps;
  public PlayerOrigin playerOrigin;
  public String videoChannelId;

  @Override
  public void onActivityCreate(Bundle instanceState) {
    super.onActivityCreate(instanceState);
    this.videoChannelId = getIntent().getStringExtra("videoChannelId");
    // The origin is parsed from the intent's string extra, with null passed as the second
    // argument.
    this.playerOrigin = PlayerOrigin.fromString(getIntent().getStringExtra("playerOrigin"), null);
    this.storyProps = BundleHelper.getParcelable(getIntent(), StringConstants5.lookup(303));
    // The player is built only here. It is created once per activity instance and reused by every
    // hook below.
    this.videoPlayer = new VideoPlayerFactory(ServiceLocator.get(this)).create(this, false);
  }

  @Override
  public void onResume() {
    super.onResume();
    // super runs before the player is told in each hook, so the player follows the activity's own
    // state change.
    this.videoPlayer.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    this.videoPlayer.onPause();
  }

  @Override
  public void onStart() {
    super.onStart();
    this.videoPlayer.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
    this.videoPlayer.onStop();
  }
}
