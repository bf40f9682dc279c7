package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * Adds nothing to TextButtonBuilder; used as a distinct type.
 */
public final class GroupsTabTitleLinkComponent extends TextButtonBuilder {
  public GroupsTabTitleLinkComponent(ComponentContext c) {
    super(c);
  }
}
