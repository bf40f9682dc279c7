/*
 * Creates GroupSelectorSection instances carrying the group and group id given at construction,
 * ignoring both createSection arguments. The key prop is left null, so the built section passes a
 * null bucket id to its query and sets no child key.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class GroupSelectorSectionFactory implements ComponentProvider3 {

  public final Group group;
  public final String groupId;

  public GroupSelectorSectionFactory(Group group, String groupId) {
    this.group = group;
    this.groupId = groupId;
  }

  @Override
  public final Section createSection(SectionContext c, EventHandler handler) {
    final GroupSelectorSection groupSelectorSection = new GroupSelectorSection();
    groupSelectorSection.group = this.group;
    groupSelectorSection.groupId = this.groupId;
    return groupSelectorSection;
  }
}
