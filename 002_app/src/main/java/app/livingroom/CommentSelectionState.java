/*
 * Mutable state for comment selection, tied to a host listener and a required config. Only config
 * is null-checked, so a null host is accepted. mode starts at 0 and the other fields start null.
 */
package app.livingroom;

import com.google.common.base.Preconditions;

import java.util.HashSet;

public final class CommentSelectionState {
  public final CommentConfig config;
  public final CommentListener host;
  public FeedProps primaryState;
  public HashSet selectedIds;
  public Integer pendingCount;
  public int mode = 0;

  public FeedProps secondaryState;
  public CommentsState filter;

  public CommentSelectionState(CommentListener host, CommentConfig config) {
    super();
    Preconditions.checkNotNull(config);
    this.host = host;
    this.config = config;
  }
}
