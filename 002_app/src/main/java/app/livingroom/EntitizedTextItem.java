package app.livingroom;

import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.google.common.collect.ImmutableList;

/**
 * Tagged event carrying a text with entities and a list of ranges.
 */
public final class EntitizedTextItem extends QueueTaggedEvent {
  public final GraphQLTextWithEntities text;
  public final ImmutableList ranges;

  public EntitizedTextItem(String tag, GraphQLTextWithEntities text, ImmutableList ranges) {
    // CommentPinningUpdateHandler matches this tag against the current queue source id.
    super(tag);
    this.text = text;
    this.ranges = ranges;
  }
}
