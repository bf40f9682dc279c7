/*
 * Builds a footer with one friending-bucket button whose look depends on experiment flags, and
 * routes that button's clicks to a View.OnClickListener set on this component. onCreateLayout
 * creates a click handler with the id -1351902487, and dispatchOnEvent later matches that id and
 * casts the handler's holder back to this class, so the id in both places must stay the same.
 * Error events with the id -1048037474 are passed on to Component.dispatchErrorEvent.
 */
package app.livingroom;

import com.facebook.litho.ErrorEvent;

import com.facebook.litho.EventHandler;

import com.facebook.litho.HasEventDispatcher;
import android.content.Context;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class NotificationsFriendingBucketFooterComponent extends BaseComponent {
  public static final CallerContext CALLER_CONTEXT =
      CallerContext.A0A("NotificationsTetraFriendingBucketFooterComponentSpec");

  @com.facebook.litho.annotations.Comparable(type = 13)
  public View.OnClickListener clickListener;

  /**
   * Snapshot of the injector, built in the constructor; onCreateLayout reads the experiment flags
   * through it.
   */
  public ScopeSnapshot injectionContext;

  public NotificationsFriendingBucketFooterComponent(Context context) {
    super("NotificationsTetraFriendingBucketFooterComponent");
    Injector injector = Injector.get(context);
    injectionContext = new ScopeSnapshot(1, injector);
  }

  public final BaseComponent onCreateLayout(ComponentContext c) {
    ExperimentFlags experimentFlags =
        (ExperimentFlags) Injector.getInstance(0, 8758, injectionContext);
    CallToActionContainerBuilder container =
        CallToActionContainer.create(c);

    final FriendingBucketButtonBuilder addCloseFriendsButton =
        new FriendingBucketButtonBuilder(c);
    final String text = c.getString(R.string.notifications_close_friends_tab_find_more_close_friends);
    FooterButtonModel model = new FooterButtonModel(text);
    // The id must match the click case in dispatchOnEvent, and the context travels as the
    // handler's only parameter.
    model.clickHandler =
        Component.newEventHandler(c, -1351902487, new Object[] {c});
    addCloseFriendsButton.button = (FooterButtonModel) addCloseFriendsButton.bindArgs(model);
    IconCatalog catalog = IconCatalog.INSTANCE;
    ButtonOptions buttonOptions;
    resolveOptions:
    {
      ButtonOptionsBuilder optionsBuilder;
      // Variant A is checked first, so when both flags are on, the button gets the PRIMARY
      // treatment.
      switch (experimentFlags.isVariantA()
          ? VisibilityState2.PRIMARY
          : experimentFlags.isVariantB()
              ? VisibilityState2.PRIMARY_DEEMPHASIZED
              : VisibilityState2.DEFAULT) {
        // Value 0 attaches an icon built from the shared IconCatalog and leaves size unset, so the
        // model's LARGE size is kept.
        case 0:
          {
            Preconditions.checkNotNull(catalog);
            optionsBuilder = new ButtonOptionsBuilder();
            optionsBuilder.icon = ButtonIconFactory.create(catalog);
            break;
          }
        // Value 1 sets MEDIUM size and no icon; any other value keeps ButtonOptions.EMPTY, which
        // changes nothing.
        case 1:
          {
            Preconditions.checkNotNull(catalog);
            optionsBuilder = new ButtonOptionsBuilder();
            optionsBuilder.size = ButtonSize.MEDIUM;
            break;
          }
        default:
          buttonOptions = ButtonOptions.EMPTY;
          break resolveOptions;
      }
      buttonOptions = new ButtonOptions(optionsBuilder);
    }
    if (buttonOptions != null) {
      addCloseFriendsButton.buttonOptions = buttonOptions;
    }
    // The button is built with this class's CALLER_CONTEXT, and the container adds 12dp of
    // vertical padding around it.
    container.child(addCloseFriendsButton.build(CALLER_CONTEXT));
    ((LayoutBuilder) container).paddingDip(YogaEdge.VERTICAL, 12.0F);

    return container.build();
  }

  /**
   * A click is forwarded only when clickListener is non-null; otherwise it is dropped. Error
   * events expect params[0] to be a ComponentContext.
   */
  public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    switch (eventHandler.id) {
      case -1351902487:
        {
          ViewClickEvent clickEvent = (ViewClickEvent) eventState;
          HasEventDispatcher dispatcher = eventHandler.holder;
          View view = clickEvent.view;
          View.OnClickListener listener =
              ((NotificationsFriendingBucketFooterComponent) (Object) dispatcher).clickListener;
          if (listener != null) {
            listener.onClick(view);
            return null;
          }
          break;
        }
      case -1048037474:
        Component.dispatchErrorEvent(
            (ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        return null;
      default:
        break;
    }
    return null;
  }
}
