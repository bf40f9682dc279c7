package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Adds nothing to TextButton; used as a distinct type.
 */
public final class GroupsTabTitleLinkComponent extends TextButton {
  public GroupsTabTitleLinkComponent(ComponentContext c) {
    super(c);
  }
}
