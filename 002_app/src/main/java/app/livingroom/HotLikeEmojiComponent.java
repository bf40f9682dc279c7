/*
 * Renders one emoji as a clickable icon inside an EmojiLayoutComponent and reports clicks and
 * state changes upward. onCreateLayout binds a click handler and a state handler whose ids onEvent
 * routes to onClick and onStateChanged. Both build a HotLikeEmojiEvent, with EmojiData or
 * EmojiStateChange as its payload, and send it to the parent component's eventHandler, doing
 * nothing when there is none.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class HotLikeEmojiComponent extends Component {

  @Comparable(type = 13)
  public Emoji emoji;
  @Comparable(type = 13)
  public EmojiHelper emojiRenderer;
  public EventHandler eventHandler;

  public HotLikeEmojiComponent() {
    super("HotLikeEnabledEmojiComponent");
  }

  @Override
  public final Component onCreateLayout(ComponentContext c) {
    Emoji emoji = this.emoji;
    EmojiHelper yeet = emojiRenderer;
    EmojiLayoutComponent layout = new EmojiLayoutComponent();
    Component layoutScope = c.mParentComponent;
    if (layoutScope != null) {
      ((Component) layout).ownerGlobalKey = layoutScope.globalKey;
    }
    EmojiIconComponent icon = new EmojiIconComponent();
    Component iconScope = c.mParentComponent;
    if (iconScope != null) {
      ((Component) icon).ownerGlobalKey = iconScope.globalKey;
    }
    // The icon comes from the emojiRenderer prop, which must be non-null here, and the layout
    // holds a shallow copy of the icon component.
    icon.icon = yeet.getEmojiIcon(emoji);
    layout.child = ((Component) icon).makeShallowCopy();
    // Each handler stores the context as params[0], which onEvent reads back to call the matching
    // private method.
    EventHandler clickHandler = ComponentUtils.newEventHandler(c, -230625247, new Object[]{c});
    Component.getOrCreateCommonProps(layout).clickHandler(clickHandler);
    layout.stateHandler = ComponentUtils.newEventHandler(c, 1109563125, new Object[]{c});
    layout.enabled = true;
    return layout;
  }

  @Override
  public final Object onEvent(EventHandler eventHandler, Object eventState) {
    switch(eventHandler.id) {
      case 1109563125:
        StateChangedEvent stateChangedEvent = (StateChangedEvent) eventState;
        ((HotLikeEmojiComponent) (Object) eventHandler.mHasEventDispatcher).onStateChanged(stateChangedEvent.state, (ComponentContext) eventHandler.params[0]);
        return null;
      case -1048037474:
        ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      case -230625247:
        ((HotLikeEmojiComponent) (Object) eventHandler.mHasEventDispatcher).onClick((ComponentContext) eventHandler.params[0]);
        return null;
    }
    return null;
  }

  private void onClick(ComponentContext componentContext) {
    Emoji emoji1 = emoji;
    Component scope = componentContext.mParentComponent;
    // The parent is cast to HotLikeEmojiComponent to read its eventHandler; with no parent or a
    // null handler the click is dropped.
    EventHandler eventHandler = scope == null ? null : ((HotLikeEmojiComponent) scope).eventHandler;
    if (eventHandler == null) {
      return;
    }
    EmojiData emojiData = new EmojiData(emoji1);
    HotLikeEmojiEvent hotLikeEmojiEvent = new HotLikeEmojiEvent();
    hotLikeEmojiEvent.payload = emojiData;
    eventHandler.mHasEventDispatcher.getEventDispatcher().onEvent(eventHandler, hotLikeEmojiEvent);
  }

  private void onStateChanged(Integer state, ComponentContext componentContext) {
    Emoji emoji2 = emoji;
    EmojiHelper emojiRenderer2 = emojiRenderer;
    Component scope = componentContext.mParentComponent;
    // Same parent lookup as onClick; the payload pairs the reported state with this component's
    // emoji.
    EventHandler eventHandler2 = scope == null ? null : ((HotLikeEmojiComponent) scope).eventHandler;
    if (eventHandler2 == null) {
      return;
    }
    emojiRenderer2.getEmojiDrawable(emoji2);
    EmojiStateChange emojiStateChange = new EmojiStateChange(state, emoji2);
    HotLikeEmojiEvent hotLikeEmojiEvent = new HotLikeEmojiEvent();
    hotLikeEmojiEvent.payload = emojiStateChange;
    eventHandler2.mHasEventDispatcher.getEventDispatcher().onEvent(eventHandler2, hotLikeEmojiEvent);
  }
}
