/*
 * Builds a search section whose leading slot holds either the given search component or a
 * full-screen empty-search view, and answers the section's callbacks. The add-member callback
 * returns a search input with a hint. The state callback returns a user selector set up with the
 * current query, users, enabled flag and a color scheme, using the injected default when none is
 * set. An item animator made in createInitialState is kept in state, passed to the section on
 * every layout, and handed to new instances by transferState.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import com.facebook.litho.CommonProps;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class UserSelectorSearchSectionComponent extends Component {
  /**
   * Optional leading component. When it is null the layout shows an empty-search view, and
   * makeShallowCopy gives each copy its own shallow copy of it.
   */
  @Comparable(type = 10)
  public Component searchComponent;
  public EventHandler clickHandler;
  @Comparable(type = 5)
  public ImmutableList users;
  @Comparable(type = 13)
  public ColorScheme colorScheme;
  @Comparable(type = 3)
  public boolean isEnabled;

  /**
   * Injector snapshot taken in the constructor; the default color scheme is looked up through it.
   */
  public ScopeSnapshot injectorHolder;
  @Comparable(type = 14)
  private UserSelectorState state;

  public UserSelectorSearchSectionComponent(final Context context) {
    super("UserSelectorSearchSectionComponent");
    final ServiceLocator injector = ServiceLocator.get(context);
    this.injectorHolder = new ScopeSnapshot(1, injector);
    this.state = new UserSelectorState();
  }
  @Override
  public final Component onCreateLayout(final ComponentContext c) {
    Component searchComponent = UserSelectorSearchSectionComponent.this.searchComponent;
    // The animator comes from state, so the same instance is reused across layouts for as long as
    // transferState carries it.
    final ItemAnimator itemAnimator = state.itemAnimator;

    final SearchSectionSpecBuilder searchSectionBuilder = new SearchSectionSpecBuilder();
    if (c.parentComponent != null) {
      searchSectionBuilder.ownerGlobalKey = c.parentComponent.globalKey;
    }
    searchSectionBuilder.addMemberHandler = ComponentUtils.register_VOID(c, 837432217, new Object[] {c});
    searchSectionBuilder.stateEventHandler = ComponentUtils.register_VOID(c, -78208439, new Object[] {c});
    searchSectionBuilder.interactive = true;
    searchSectionBuilder.itemAnimator = itemAnimator;
    // Only the local variable is replaced; the field stays null, so each layout builds a new empty
    // view.
    if (searchComponent == null) {
      // Without a given search component, show the empty-search view
      final ErrorComponent emptyView = new ErrorComponent();
      searchComponent = emptyView;
      final com.facebook.litho.ResourceResolver resources = c.resourceResolver;
      if (c.parentComponent != null) {
        // The owner key is set through searchComponent, which at this point is the new empty view.
        searchComponent.ownerGlobalKey = c.parentComponent.globalKey;
      }
      emptyView.message = resources.getString(R.string.search_empty_title_text);
      emptyView.iconResId = R.drawable.fb_ic_magnifying_glass_outline_24;
      emptyView.justify = YogaJustify.A01;
      emptyView.fullScreen = true;
    }
    // The section gets a shallow copy rather than the prop instance itself.
    searchSectionBuilder.leading = searchComponent == null ? null : searchComponent.makeShallowCopy();
    final YogaAlign align = YogaAlign.A08;
    // Align and grow go on the section's common props; flexGrow 1 lets it take the free space
    // along its parent's main axis.
    final CommonProps layoutProps = Component.getCommonProps(searchSectionBuilder);
    layoutProps.alignSelf(align);
    layoutProps.flexGrow(1.0F);

    // The section itself is the layout; there is no wrapping container.
    return searchSectionBuilder;
  }
  @Override
  public final void createInitialState(ComponentContext c) {
    // The new animator is recorded in a holder, and the holder's value is what ends up in state.
    ItemAnimator iItemAnimator = new ItemAnimator();
    StateHolder5 stateHolder5 = new StateHolderImpl();
    stateHolder5.record(iItemAnimator);
    this.state.itemAnimator = (ItemAnimator) stateHolder5.value;
  }

  @Override
  public final boolean hasState() {
    return true;
  }
  @Override
  public final Component makeShallowCopy() {
    UserSelectorSearchSectionComponent copy = (UserSelectorSearchSectionComponent) super.makeShallowCopy();
    // The copy gets its own searchComponent copy and a fresh state container; transferState then
    // hands over the animator.
    copy.searchComponent = copy.searchComponent != null ? copy.searchComponent.makeShallowCopy() : null;
    copy.state = new UserSelectorState();
    return copy;
  }

  @Override
  public final StateContainer getStateContainer() {
    return this.state;
  }
  @Override
  public final void transferState(StateContainer from, StateContainer to) {
    final UserSelectorState _from = (UserSelectorState) from;
    final UserSelectorState _to = (UserSelectorState) to;
    // Only the animator reference moves, so both containers share one animator.
    _to.itemAnimator = _from.itemAnimator;
  }
  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object o) {
    switch (eventHandler.id) {
      case -1048037474:
        ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
        return null;
      // Called with the current search text; returns the selector to show for it.
      case -78208439: {
        final StateEvent _searchChanged = (StateEvent) o;
        final HasEventDispatcher searchChangedHolder = eventHandler.holder;
        final ComponentContext searchChanged$c = (ComponentContext) eventHandler.params[0];
        final String value = _searchChanged.value;
        final UserSelectorSearchSectionComponent searchChanged =
            (UserSelectorSearchSectionComponent) (Object) searchChangedHolder;
        final ColorScheme colorScheme = searchChanged.colorScheme;
        final boolean isEnabled = searchChanged.isEnabled;
        final ImmutableList users0 = searchChanged.users;

        // The default scheme is looked up on every event and used only when the prop is null.
        // Example: the fun-facts root sets colorScheme, so its value is used as given.
        final ColorScheme defaultColorScheme = (DefaultColorScheme) ServiceLocator.getScoped(0, 8603, this.injectorHolder);
        final ColorScheme effectiveColorScheme = colorScheme != null ? colorScheme : defaultColorScheme;
        final int color = ColorResolver2.resolve(searchChanged$c.androidContext, ColorToken.BLUE_35_FIX_ME);
        final UserSelectorSpec userSelector = new UserSelectorSpec();
        userSelector.mode = UserSelectorSpec.DEFAULT_MODE;
        userSelector.color = color;
        userSelector.colorScheme = effectiveColorScheme;
        userSelector.isEnabled = isEnabled;
        userSelector.query = value;
        userSelector.users = users0;
        userSelector.emptyView = null;
        // The click handler comes from the component that owns this context
        final Component parent = searchChanged$c.parentComponent;
        // With no parent component, the selector gets a null click handler.
        userSelector.clickHandler = parent == null ? null : ((UserSelectorSearchSectionComponent) parent).clickHandler;
        return userSelector;
      }
      // Builds the search text input with a hint from resources and the section's handler, so
      // typed text reaches the section.
      case 837432217: {
        final AddMemberEvent _g = (AddMemberEvent) o;
        final ComponentContext gContext = (ComponentContext) eventHandler.params[0];
        final EventHandler eventHandler0 = _g.handler;

        final SearchSectionSpec2 searchInput = new SearchSectionSpec2(gContext.androidContext);
        final com.facebook.litho.ResourceResolver resources = gContext.resourceResolver;
        if (gContext.parentComponent != null) {
          searchInput.ownerGlobalKey = gContext.parentComponent.globalKey;
        }
        searchInput.hint = resources.getString(R.string.user_search_hint_text);
        searchInput.handler = eventHandler0;
        return searchInput;
      }
      // Unknown ids return null.
      default:
        return null;
    }
  }
}
