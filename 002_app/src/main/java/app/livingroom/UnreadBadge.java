package app.livingroom;

/**
 * Defines the interface for a control that can display an unread badge.
 */
public interface UnreadBadge {
  /**
   * Sets the unread count.
   *
   * @param unreadCount the unread count
   */
  public void setUnreadCount(int unreadCount);

  /**
   * The style is a plain string, so accepted values are up to implementations.
   */
  public void setBadgeStyle(String badgeStyle);
}
