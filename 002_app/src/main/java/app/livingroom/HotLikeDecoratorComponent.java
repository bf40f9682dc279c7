/*
 * Wraps a child component in a HotLikeLayoutComponent and turns its state callbacks into hot-like
 * events. onCreateLayout binds a state handler whose events arrive at onEvent, which builds a
 * StickerSendRequest, fires the matching action through eventBus, updates the shared
 * HotLikeController and then passes the state on to the parent's eventHandler. makeShallowCopy
 * copies the child too, so copies never share one child instance.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class HotLikeDecoratorComponent extends Component {

  @Comparable(type = 10)
  public Component child;
  public EventHandler eventHandler;
  @Comparable(type = 13)
  public SearchListener2 eventBus;
  @Comparable(type = 13)
  public String objectId;
  @Comparable(type = 13)
  public String objectType;
  @Comparable(type = 3)
  public boolean hotLiked;
  public ScopeSnapshot injector;

  public HotLikeDecoratorComponent(Context context) {
    super("HotLikeDecoratorComponent");
    // The scope built here is what onEvent uses to fetch the HotLikeController.
    injector = new ScopeSnapshot(1, ServiceLocator.get(context));
  }

  @Override
  public final Component onCreateLayout(final ComponentContext componentContext) {
    Component component = child;
    final boolean hotLiked = this.hotLiked;
    HotLikeLayoutComponent layout = new HotLikeLayoutComponent();
    Component scope = componentContext.mParentComponent;
    if (scope != null) {
      ((Component) layout).ownerGlobalKey = scope.globalKey;
    }
    // The layout gets its own shallow copy of the child, so the child prop itself is never
    // attached to the layout.
    layout.child = component == null ? null : component.makeShallowCopy();
    layout.stateHandler = ComponentUtils.newEventHandler(componentContext, 1109563125, new Object[]{componentContext});
    layout.hotLiked = hotLiked;
    return layout;
  }

  @Override
  public final Component makeShallowCopy() {
    // The child is copied after the super copy so the new component and this one hold separate
    // child instances; a null child stays null.
    final HotLikeDecoratorComponent component = (HotLikeDecoratorComponent) super.makeShallowCopy();
    final Component child = component.child;
    component.child = (child == null ? null : child.makeShallowCopy());
    return component;
  }

  @Override
  public final Object onEvent(EventHandler eventHandler, Object eventState) {
    switch(eventHandler.id) {
      case 1109563125:
        HotLikeDecoratorStateEvent stateChangedEvent = (HotLikeDecoratorStateEvent) eventState;
        ComponentContext c = (ComponentContext) eventHandler.params[0];
        Integer state = stateChangedEvent.state;
        // Props are read from the component that owns the handler, found through
        // mHasEventDispatcher, rather than from the instance receiving the call.
        HotLikeDecoratorComponent yeet = (HotLikeDecoratorComponent) (Object) eventHandler.mHasEventDispatcher;
        SearchListener2 eventDispatcher = yeet.eventBus;
        String objectType = yeet.objectType;
        String objectId = yeet.objectId;
        HotLikeController hotLikeController = (HotLikeController) ServiceLocator.getInstance(0, 25600, injector);
        StickerSendRequestBuilder stickerSendRequestBuilder = new StickerSendRequestBuilder();
        // A null objectId becomes "" in the request, while updateHotLike below still receives the
        // raw value, which may be null.
        String requestObjectId = objectId == null ? "" : objectId;
        stickerSendRequestBuilder.objectId = requestObjectId;
        ArgumentChecks.checkNotNull(requestObjectId, "objectId");
        stickerSendRequestBuilder.objectType = objectType;
        ArgumentChecks.checkNotNull(objectType, "objectType");
        StickerSendRequest stickerSendRequest = new StickerSendRequest(stickerSendRequestBuilder);

        // Switching on the Integer unboxes it, so a null state throws NullPointerException. State
        // 0 starts, 1 sends and calls updateHotLike with false, and 2 cancels and calls it with
        // true; any other value fires nothing but is still forwarded.
        switch (state) {
          case 0:
            eventDispatcher.createEventWithPayload(HotLikeEvent.START_HOT_LIKE, stickerSendRequest).fire();
            if (hotLikeController.listener != null) {
            }
            break;
          case 1:
            eventDispatcher.createEventWithPayload(MessageSendRequestType.MESSAGE_SEND_REQUEST, stickerSendRequest).fire();
            hotLikeController.updateHotLike(objectId, false);
            break;
          case 2:  // CANCEL
            eventDispatcher.createEventWithPayload(HotLikeEvent.CANCEL_HOT_LIKE, stickerSendRequest).fire();
            hotLikeController.updateHotLike(objectId, true);
            break;
          default:
            break;
        }

        // The same state is then sent to the parent's eventHandler when one exists; with no parent
        // or no handler the event stops here.
        Component scope = c.mParentComponent;
        EventHandler handler = scope == null ? null : ((HotLikeDecoratorComponent) scope).eventHandler;
        if (handler == null) {
          return null;
        }
        HotLikeDecoratorStateEvent hotLikeDecoratorStateEvent = new HotLikeDecoratorStateEvent();
        hotLikeDecoratorStateEvent.state = state;
        handler.mHasEventDispatcher.getEventDispatcher().onEvent(handler, hotLikeDecoratorStateEvent);
        return null;
      // This id is not bound in this file; the event is handed to ComponentUtils.dispatchClick
      // with the context stored in the handler.
      case -1048037474:
        ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
    }
    return null;
  }
}
