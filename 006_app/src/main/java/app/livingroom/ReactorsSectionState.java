/*
 * Mutable holder that ReactorsPageFetcher reads when merging stories: the current story map, the
 * target section, and the filterFriends and limitPrefetch flags.
 */
package app.livingroom;

import java.util.LinkedHashMap;
import com.facebook.litho.sections.SectionContext;

public final class ReactorsSectionState {
  public LinkedHashMap storyMap;
  public SectionContext section;
  public boolean filterFriends;
  public boolean limitPrefetch;

  public ReactorsSectionState(LinkedHashMap linkedMap, SectionContext section, boolean z, boolean z2) {
    this.storyMap = linkedMap;
    this.section = section;
    this.filterFriends = z;
    this.limitPrefetch = z2;
  }
}
