/*
 * Litho component that builds one pivot link per entry of friends and handles taps on them. Each
 * link is titled from its FriendListType. onCreateLayout gives each link a click handler that
 * carries its index. dispatchOnEvent reads that index and either moves selectedState.pager to it
 * or, when it is already the current tab, tells that tab's fragment it was reselected. selectedTab
 * chooses which link gets the deemphasized style. selectedState must be set before any tap is
 * handled.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class FriendListNavComponent extends Component {
  public static final CallerContext callerContext = CallerContext.A0A("FriendListNavComponentSpec");
  @com.facebook.litho.annotations.Comparable(type = 13)
  public FriendListSelectedState selectedState;
  @com.facebook.litho.annotations.Comparable(type = 5)
  public ImmutableList friends;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Integer selectedTab;

  public FriendListNavComponent() {
    super("FriendListNavComponent");
  }

  public final Component onCreateLayout(ComponentContext context) {
    ImmutableList friends = this.friends;
    Integer selectedTab = this.selectedTab;
    FlexBoxBuilder container = ContainerFactory.create(context);
    ((ComponentBuilder) container).backgroundColor(
        ColorResolver2.getColor(context.androidContext, ColorToken.SURFACE_BACKGROUND_FIX_ME));
    PivotLinksBuilder pivotLinks = new PivotLinksBuilder(context);
    // Auto-unboxing means a null selectedTab throws NullPointerException here, before any link is
    // built.
    int selectedIndex = selectedTab;
    ImmutableList.Builder builder = ImmutableList.builder();
    // An empty friends list still yields the container and a PivotLinks with no items.
    for (int index = 0; index < friends.size(); index++) {
      String title = getString(context, (FriendListType) friends.get(index));
      PivotLinkItemBuilder item = new PivotLinkItemBuilder().setTitle(title);
      // This id matches the first case in dispatchOnEvent. params[1] holds the link's index, so a
      // tap on the third link arrives with index 2.
      item.primaryClick = ComponentUtils.newEventHandler(context, -1351902487, new Object[]{context, index});
      // Only the link whose index equals selectedTab is styled; every other link keeps a null
      // style.
      item.buttonStyle = index == selectedIndex
          ? PivotLinkButtonStyleFactory.createDeemphasizedStyle(ButtonEmphasis.DEFAULT)
          : null;
      builder.add(item.build());
    }
    container.child(pivotLinks.items(builder.build()).withCallerContext(callerContext));
    return container.node;
  }

  /**
   * Maps enum ordinals to title strings: ordinals 1, 2, 3, 6, 7 and 8 have their own resources,
   * and every other ordinal, such as 0, 4 or 5, falls to the default string.
   */
  private static String getString(ComponentContext context,
      FriendListType friendListType) {
    switch (friendListType.ordinal()) {
      case 1:
        return context.getString(2131825560);
      case 2:
        return context.getString(2131825565);
      case 3:
        return context.getString(2131825569);
      case 6:
        return context.getString(2131825545);
      case 7:
        return context.getString(2131825546);
      case 8:
        return context.getString(2131825571);
      default:
        return context.getString(2131825532);
    }
  }

  public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
    switch (eventHandler.id) {
      case -1351902487:
        {
          HasEventDispatcher dispatcher = eventHandler.holder;
          int index = (Integer) eventHandler.params[1];
          // The state comes from the handler's holder cast to this component, not from this
          // instance.
          FriendListSelectedState selectedState = ((FriendListNavComponent) (Object) dispatcher).selectedState;
          // Tapping the current tab notifies its fragment; any other tab switches the pager.
          if (selectedState.tabs.indexOf(selectedState.currentTab) == index) {
            Fragment activeTabFragment = selectedState.pagerAdapter.fragments.get(index);
            if (activeTabFragment instanceof TabReselectListener) {
              ((TabReselectListener) activeTabFragment).onReselected();
              return null;
            }
            // A reselected tab whose fragment is not a TabReselectListener leaves the loop and
            // ends in return null, so nothing happens.
            break;
          }
          // Reached only when the tapped index differs from the current tab's position in
          // selectedState.tabs.
          selectedState.pager.setCurrentItem(index);
          return null;
        }
      case -1048037474:
        // Forwards error events to ComponentUtils, with the context taken from params[0].
        ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
        return null;
      default:
        break;
    }
    return null;
  }
}
