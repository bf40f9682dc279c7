/*
 * Two kinds of feedback target: a story's or a comment's.
 */
package app.livingroom;

public enum FeedbackType {
  STORY_FEEDBACK,
  COMMENT_FEEDBACK
}
