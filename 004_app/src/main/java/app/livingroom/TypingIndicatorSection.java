/*
 * Section that renders one typing-indicator row. onCreateChildren builds a data-diff child over a
 * single-element id list and gives it an event handler that routes back into dispatchOnEvent. On
 * that event the section reads its own CommentEvent prop and returns a TypingIndicatorComponent
 * whose TypingState is taken from that event. Equivalence compares state and indicatorId.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;

public final class TypingIndicatorSection extends Section {


  @Comparable(type = 3)
  public int indicatorId;

  @Comparable(type = 13)
  public CommentEvent state;

  public TypingIndicatorSection() {
	  super("TypingIndicatorSection");
  }

  public SectionTree onCreateChildren(SectionContext c) {
    int indicatorId_0 = indicatorId;
    SectionTreeBuilder builder = SectionTree.newBuilder();
    ComponentBuilder2 builder2 = DataDiffSection.create(c);
    // A single id makes the diff see exactly one item, and a new indicatorId changes that item's
    // identity.
    builder2.setIds(ImmutableList.of(indicatorId_0));
    // The handler id must match the case in dispatchOnEvent, and the section context passed here
    // is read back from params[0].
    builder2.setEventHandler(ActionFactory.newEventHandler(c, 584161603, new Object[] { c }));
    builder.addChild(builder2.build());
    
    return builder.tree;
  }

  @Override
  public boolean isEquivalentTo(Section section) {
    if (this == section) return true;
    if (section == null || getClass() != section.getClass()) return false;
    TypingIndicatorSection typingIndicatorSection = (TypingIndicatorSection) section;
    if (!(state != null ? state.equals(typingIndicatorSection.state) : typingIndicatorSection.state == null))
      return false;
    if (indicatorId != typingIndicatorSection.indicatorId) return false;
    return true;
  }

  @Override
  public Object dispatchOnEvent(EventHandler event, Object eventState) {
    switch (event.id) {
      case 584161603:
    	HasEventDispatcher componentHolder = event.componentHolder;
        SectionContext c = (SectionContext) event.params[0];
        // The event's component holder is assumed to be this section.
        TypingIndicatorSection self = (TypingIndicatorSection)(Object)componentHolder;
        CommentEvent state_0 = self.state;
        ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();
        TypingIndicatorComponent component = new TypingIndicatorComponent(c.androidContext);
        Component topComponent = c.parentComponent;
        if (topComponent != null) {
        	component.ownerGlobalKey = topComponent.globalKey;
        }
        // The section's state must be non-null, because it is dereferenced here.
        TypingState typingState = state_0.dialogHelper;
        component.state = typingState;
        builder.component = component;
        return builder.build();
      }
    // Any event id other than the one handled above yields null.
    return null;
  }
}
