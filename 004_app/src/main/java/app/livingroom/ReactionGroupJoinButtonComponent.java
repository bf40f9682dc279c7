/*
 * Draws a tappable row whose label reflects a ReactionGroupJoinState and, on tap, sends a join or
 * readd request for the group. A0a registers the click handler under an id that Ak4 dispatches on,
 * alongside error events. A click flips the state at once and asks the callback to refresh the
 * story. The request's future goes to a ReactionGroupJoinCallback, which restores the old state if
 * the request fails.
 */
package app.livingroom;

import com.facebook.litho.Row;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;
import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.facebook.common.util.TriState;
import com.facebook.graphservice.modelutil.GSTModel;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class ReactionGroupJoinButtonComponent extends Component {

  public ScopeSnapshot injectorProvider;

  public ReactionGroupJoinButtonComponent(Context context) {
    super("ReactionGroupJoinButtonComponent");

    ServiceLocator serviceLocator = ServiceLocator.get(context);
    // Built from the context's service locator at construction and used for the service lookups in
    // Ak4.
    this.injectorProvider = new ScopeSnapshot(2, serviceLocator);
  }

  @Override
  public final Component A0a(ComponentContext componentContext) {

    GSTModel groupModel = this.groupModel;
    ReactionGroupJoinState joinState = this.joinState;

    Row.Builder reactionGroupJoinButtonComponent = Row.create(componentContext);
    reactionGroupJoinButtonComponent.backgroundRes(2132149948);
    reactionGroupJoinButtonComponent.paddingRes(YogaEdge.RIGHT, 2132082725);
    reactionGroupJoinButtonComponent.marginRes(YogaEdge.HORIZONTAL, 2132082719);
    reactionGroupJoinButtonComponent.marginRes(YogaEdge.VERTICAL, 2132082690);

    ComponentBuilderCBuilderShape0_0S0300000 textComponent =
        TextComponent.create(componentContext);
    textComponent.A2n(false, 3);

    // Button label depends on whether the viewer already joined
    String text = null;
    // Only YES picks text model 0; NO and UNSET both show text model 1. A missing model leaves the
    // label null.
    GSTModel buttonTextModel =
        joinState.state == TriState.YES
            ? groupModel.getTextModel(0)
            : groupModel.getTextModel(1);
    if (buttonTextModel != null) {
      text = GSTModelShape1S0000000.readText(buttonTextModel);
    }

    textComponent.A2l(text, 6);
    textComponent.A29(2131100082, 52);
    textComponent.A29(2132082749, 62);
    textComponent.A29(1, 63);
    textComponent.A2n(false, 7);

    reactionGroupJoinButtonComponent.A1j(textComponent);

    // Ak4 matches this id to run the join logic, and the context travels as the handler's first
    // parameter.
    reactionGroupJoinButtonComponent.clickHandler(
        Component.A0S(
            componentContext, -528395650, new Object[] {componentContext}));

    return reactionGroupJoinButtonComponent.A00;
  }

  @Override
  public final Object Ak4(EventHandler eventHandler, Object arg) {
    // Error events, matched by their own id, go to Component.A0U with the context stored in the
    // handler. Any id other than these two returns null and does nothing.
    if (eventHandler.A01 == -1048037474) {
      Component.A0U(
          (ComponentContext) eventHandler.A02[0], (ErrorEvent) arg);
      return null;
    }

    if (eventHandler.A01 != -528395650) {
      return null;
    }

    // Props are read from the component stored in the handler, while the service lookups use this
    // instance's injectorProvider.
    ReactionGroupJoinButtonComponent component = (ReactionGroupJoinButtonComponent) (Object) eventHandler.A00;
    AdBreakController3 callback = component.callback;
    GSTModel groupModel = component.groupModel;
    ReactionGroupJoinState joinState = component.joinState;
    FeedProps story = component.story;

    ScopeSnapshot injectorProvider = this.injectorProvider;

    GroupJoinApi groupJoinApi =
        (GroupJoinApi) ServiceLocator.getService(0, 9051, injectorProvider);
    ExecutorService executorService =
        (ExecutorService) ServiceLocator.getService(1, 33958, injectorProvider);

    // Worked case: UNSET gives wasJoined false and joinAction 1, so joinGroup is called and the
    // state becomes YES. If the request then fails, the callback sets NO, not UNSET.
    boolean wasJoined = joinState.state == TriState.YES;
    int joinAction = wasJoined ? 0 : 1;

    GSTModel data = groupModel.getNestedModel(1221);
    // Without the nested group model or its string field, no request is sent, and the state and
    // the refresh are both left alone.
    if (data != null) {
      String str = data.getStringField(231);
      if (str != null) {
        // Not joined (1) uses joinGroup. Joined (0) uses readdToGroup with ALLOW_READD.
        ListenableFuture joinFuture =
            joinAction != 0
                ? groupJoinApi.joinGroup(str, "pages_profile_groups_tab")
                : groupJoinApi.readdToGroup(str, "pages_profile_groups_tab", "ALLOW_READD");
        // Optimistic toggle, reverted by the callback on failure
        joinState.state = wasJoined ? TriState.NO : TriState.YES;

        ReactionGroupJoinCallback callback2 = new ReactionGroupJoinCallback(joinState, wasJoined, callback, story);
        // The callback runs on the executor service looked up above.
        Futures.addCallback(joinFuture, callback2, executorService);
        // The refresh is requested right after the optimistic flip, before the request completes.
        callback.dispatchWithValues(story);
      }
    }
    return null;
  }

  @com.facebook.litho.annotations.Comparable(type = 13)
  public AdBreakController3 callback;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public GSTModel groupModel;

  /**
   * Changed in place by the click handler and by ReactionGroupJoinCallback, never replaced.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  public ReactionGroupJoinState joinState;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public FeedProps story;
}
