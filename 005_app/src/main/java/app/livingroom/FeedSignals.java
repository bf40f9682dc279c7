/*
 * Builds the registry of story signal records for a feed. The constructor creates each record
 * once, splits them by their flagged field into two name-keyed immutable maps, and appends one
 * SnapshotStageSignal per stage label to the slot map. Records that need shared state are given
 * this FeedSignals instance, so they can reach ranker and the maps once construction ends. The
 * static helpers turn numbers, times, attachment trees and story text into strings.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class FeedSignals {
  /**
   * Every record in registration order; the two maps are built from it in the constructor.
   */
  private final FeedRecord[] signals;
  /**
   * Created from the injector in the constructor; public and not final, so callers may replace it.
   */
  public ScopeSnapshot ranker;
  /**
   * Records whose flagged field is false, keyed by name in registration order, followed by the
   * snapshot stage entries.
   */
  public final ImmutableMap slotSignalsByName;
  /**
   * Records whose flagged field is true, keyed by name in registration order; stage entries never
   * go here.
   */
  public final ImmutableMap flaggedSignalsByName;

  public FeedSignals(final InjectorContext injector) {
    // Records that are passed this receive it before ranker and the two maps are assigned, so
    // those fields are still null if read during construction. A repeated name would replace the
    // earlier record's value in its map while keeping the first position.
    this.signals = new FeedRecord[] {
      new SponsoredSignal("sponsored"), new StoryTypeSignal("storytype", true),
      new HierarchySignal("hierarchy", true),
      new InViewportSignal(this, "in_viewport", true), new IsViewingSignal(this, "is_viewing", true), new RecentVpvsSignal(this, "recent_vpvs", true),
      new SeenSignal(this, "seen", true), new EdgeSeenSignal("edge_seen", 2), new SeenOutsideFeedSignal(this, "seen_outside_feed"),
      new InstantFeedSignal("instant_feed"), new SeeFirstSignal("see_first"), new ViewportTimestampSignal(this, "viewport_timestamp"),
      new AccumulatedVpvdSignal(this, "accumulated_vpvd"), new AccumulatedVpvCountSignal(this, "accumulated_vpv_count"),
      new AccumulatedVpvCountV2Signal(this, "accumulated_vpv_count_v2"), new AccumulatedVpvCountV3Signal(this, "accumulated_vpv_count_v3"),
      new AccumulatedVpvCountV4Signal(this, "accumulated_vpv_count_v4"), new IsInvalidatedSignal(this, "is_invalidated"), new IsUnfollowedSignal(this, "is_unfollowed"),
      new IsPartialStorySignal(this, "is_partial_story"), new PresenceStateSignal(this, "presence_state"),
      new InlineCommentUserIdSignal(this, "inline_comment_user_id", 10), new StringConstSignal(StringConstants5.constString(43), false), new IdSignal("id"),
      new CacheIdSignal("cache_id"), new CacheIdHashSignal("cache_id_hash"), new FeedbackIdSignal("feedback_id"), new ActorSignal("actor"),
      new ActorTypeNameResolver("actor_frd", 16), new TitleSignal("title", 20), new MessageSignal("msg", 20),
      new HeaderSignal("header", 20, true), new VisibleHeaderSignal(this, "visible_header", 20), new ConstSignal285(StringConstants5.constString(285), 2),
      new CommentSignal("comment", 2), new ShareSignal("share", 2), new StoryCommentPreview("inline_comment", 20),
      new TrackingSignal("tracking", false), new DedupSignal("dedup", 20), new QidSignal("qid", 20), new CreateSignal("create", 14),
      new FetchSignal("fetch", 8), new ConstSignal249(StringConstants3.constString(249), 8), new EdgeFetchTimeMsSignal("edge_fetch_time_ms", 8),
      new AgeSignal(this, "age", 8), new RankingSignal("ranking", 8), new WeightSignal("weight", 16), new ScoreSignal("score", 16),
      new ScoreBaseSignal("score_base", 16), new IsInfiniteScrollStorySignal("is_infinite_scroll_story", 2), new ScoreDiffSignal("score_diff", 16),
      new ValueDebugSignal("value_debug", 16), new FeaturesMetaSignal("features_meta", 11), new EmAuctionDistanceSignal("em_auction_distance"),
      new EmForwardDistanceSignal("em_forward_distance"), new EmCspFeaturesVsSignal("em_csp_features_vs"), new EmCspFeaturesSignal("em_csp_features"),
      new EmCspFeaturesIdxSignal("em_csp_features_idx"), new EmCategorySignal("em_category"), new EmGapHintSignal("em_gap_hint"), new EmBlueprintSignal("em_blueprint"),
      new EmTopAdSignal("em_top_ad"), new BumpSignal("bump", 16), new IsAdSignal("is_ad"), new CursorSignal("cursor", 105),
      new ClientCursorSignal("client_cursor", 105), new SortkeySignal("sortkey", 85), new ClientSortkeySignal("client_sortkey", 3),
      new EdgeFromCacheSignal("edge_from_cache"), new InitTypeSignal("init_type"), new ConstNamedSignal(StringConstants5.constString(100)),
      new SignalsSignal(this, "signals"), new ClientLikePredSignal(this, "client_like_pred", 11), new ClientWeightSignal(this, "client_weight", 15),
      new ClientWeightWithoutPredSignal(this, "client_weight_without_pred", 15), new TopicsSignal("topics"),
      new MapVsidSignal(this, "map_vsid", 20), new VideoStateSignal(this, "video_state"), new HasVideoSignal(this, "has_video"),
      new FeedLivenessSignal(this, "feed_liveness"), new SubscribedToPrivacySignal(this, "subscribed_to_privacy", 1), new IsNewStorySignal("is_new_story"),
      new EdgeFetchSignal("edge_fetch", 9), new DisallowFirstPositionSignal("disallow_first_position"), new VpvTimeSignal("vpv_time", 8),
      new ClientPosSignal("client_pos", 3), new LoadTypeSignal("load_type", 2), new ConsumeTypeSignal("consume_type", 2), new NetworkToVpvSignal("network_to_vpv", 8),
      new NetworkBatchIdSignal("network_batch_id", 2), new NetworkLatencySignal("network_latency", 8), new AdOriginalPosSignal("ad_original_pos", 3),
      new AdDistSignal("ad_dist", 2), new AdOriginalDistSignal("ad_original_dist", 2), new AdServerDistSignal("ad_server_dist", 2),
      new ServerInsertPosSignal("server_insert_pos", 3), new OrganicInsertPosSignal("organic_insert_pos", 3), new LoadToVpvSignal("load_to_vpv", 8),
      new SelectToVpvSignal("select_to_vpv", 8), new PredictionGapSignal("prediction_gap", 2), new BumpedByPredSignal("bumped_by_pred", 2),
      new TimeSincePrepareSignal("time_since_prepare", 5), new EdgeCountInSameSnapshotSignal("edge_count_in_same_snapshot", 5),
      new StoryRankingTimeSignal("story_ranking_time", 15), new StoryInfoSignal("story_info", 4), new VideoViewTimeMsSignal("video_view_time_ms", 15),
      new MediaTypeSignal(this, "media_type", 10), new IsGapStorySignal("is_gap_story", 5), new AttachmentMediaSignal(this, "attachment_media"),
      new AttachmentMediaImageSignal(this, "attachment_media_image"), new AttachmentStyleSignal(this, "attachment_style"),
      new AttachmentLayoutSignal(this, "attachment_layout"), new AlbumStoryTypeResolver("has_visible_video_media"),
      new ImageRequestTotalSignal(this, "image_request_total"), new ImageRequestLoadedSignal(this, "image_request_loaded"),
      new VpvdSignal("vpvd", 15), new ClientCacheDataSignal(this, "client_cache_data", 1) };
    this.ranker = new ScopeSnapshot(11, injector);
    // LinkedHashMap keeps registration order, and ImmutableMap.copyOf later preserves that
    // iteration order.
    final Map flagged = new LinkedHashMap();
    final Map slots = new LinkedHashMap();
        for (final FeedRecord record : signals) {
      // Each record lands in exactly one map, chosen by its flagged field.
      final Map map = record.flagged ? flagged : slots;
      map.put(record.name, record);
    }
        // One extra slot signal per snapshot stage label.
        for (final Integer slotIndex : FlagUtils.values(32)) {
      final String name = SnapshotStageLabels.labelFor(slotIndex);
      // Stage entries go in after the records, so a label equal to a record name would replace
      // that record in the slot map.
      slots.put(name, new SnapshotStageSignal(name, slotIndex));
    }
    // Guava's ImmutableMap.copyOf rejects null keys and values, so every record and its name must
    // be non-null.
    this.slotSignalsByName = ImmutableMap.copyOf(slots);
    this.flaggedSignalsByName = ImmutableMap.copyOf(flagged);
  }

  /**
   * Formats with Locale.US so digits stay ASCII: 42 gives "42", 0 gives "0", and any negative
   * value such as -1 gives an empty string.
   */
  public static String formatNonNegativeLong(final long l) {
    return l >= 0 ? String.format(Locale.US, "%d", l) : "";
  }

  public static String formatTimeOfDay(final long l) {
    // Zero means no time and yields null rather than a string.
    if (l == 0) {
      return null;
    }
    // Shows the epoch-millisecond value as 24-hour clock time in the JVM's default time zone,
    // dropping the date; with UTC, 3600000 gives "01:00:00". Building a new formatter per call
    // means no SimpleDateFormat instance is shared, since that class is not thread-safe.
    return new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date(l));
  }

  /**
   * Flattens an attachment tree depth-first into one string: siblings are joined by commas, and
   * each attachment's children are wrapped in angle brackets right after its own text. For A with
   * children B and C, then D, with the function returning their letters, the result is "A<B,C>,D".
   */
  public static String joinAttachments(final FeedSignals signals, final List list, final Function function) {
    final StringBuilder builder = new StringBuilder();
        for (final GraphQLStoryAttachment attachment : (List<GraphQLStoryAttachment>) list) {
      // The comma depends on what is already written, not on position, so a first attachment whose
      // function returns null and has no children adds nothing, and the next one gets no comma
      // before it.
      if (builder.length() > 0) {
        builder.append(',');
      }
      final String title = (String) function.apply(attachment);
      if (title != null) {
        builder.append(title);
      }
      final ImmutableList subAttachments = attachment.getSubAttachments();
      if (!subAttachments.isEmpty()) {
        builder.append("<");
        // The recursion uses a fresh builder, so the comma rule restarts inside each bracket pair.
        builder.append(joinAttachments(signals, subAttachments, function));
        builder.append(">");
      }
    }
    return builder.toString();
  }

  /**
   * Prefers the story title; otherwise joins the actor's display name and the message text with "
   * : ". Actor X with message Y gives "X : Y", a message alone gives "Y", and neither gives an
   * empty string.
   */
  public static String storyText(final GraphQLStory story) {
    final GraphQLTextWithEntities title = story.getTitle();
    // A present title wins even when its text is empty; actor and message are then not read.
    if (title != null) {
      return title.getText();
    }
    final StringBuilder builder = new StringBuilder();
    final GraphQLActor actor = AudienceValidator.getActor(story);
    if (actor != null) {
      builder.append(actor.getDisplayName());
    }
    final GraphQLTextWithEntities message = story.getMessage();
    if (message != null) {
      // The separator appears only when something precedes it, so with no actor the message stands
      // alone.
      if (builder.length() > 0) {
        builder.append(" : ");
      }
      builder.append(message.getText());
    }
    return builder.toString();
  }

}
