/*
 * Builds a container with a header above a user-selector section, and keeps a list of selected
 * names in step with that section's selection events. onCreateLayout registers a selection handler
 * on the context and gives it to the selector as its click handler. dispatchOnEvent matches that
 * handler's id and reads the state of the holder component. It rebuilds the names list by
 * appending or removing the picked name, then rebuilds the button spec from the new list. The
 * items state is changed in place by assignment, not through a queued state update.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class FunFactAskFriendsRootComponent extends Component {
  @Comparable(type = 13)
  public String title;
  @Comparable(type = 13)
  public String subtitle;
  @Comparable(type = 13)
  public FunFactAskFriendsState state;

  public FunFactAskFriendsRootComponent() {
    super("FunFactAskFriendsRootComponent");
  }

  @Override
  public final Component onCreateLayout(final ComponentContext c) {
    final String title = FunFactAskFriendsRootComponent.this.title;
    final String subtitle = FunFactAskFriendsRootComponent.this.subtitle;
    final FlexBoxBuilder outerContainer = ContainerFactory.create(c);

    final FunFactAskFriendsHeaderComponent headerComponentbuilder =
        new FunFactAskFriendsHeaderComponent(c.androidContext);
    // The header and the selector take the parent component's global key as their owner key; with
    // no parent component, that key is left unset.
    if (c.parentComponent != null) {
      headerComponentbuilder.ownerGlobalKey = c.parentComponent.globalKey;
    }
    headerComponentbuilder.subtitle = subtitle;
    headerComponentbuilder.title = title;

    outerContainer.attachChild(headerComponentbuilder);

    final UserSelectorSearchSectionComponent userSelectorBuilder =
        new UserSelectorSearchSectionComponent(c.androidContext);
    if (c.parentComponent != null) {
      userSelectorBuilder.ownerGlobalKey = c.parentComponent.globalKey;
    }
    userSelectorBuilder.users = null;
    // The handler carries the context as its one param and the id -1507371315, which
    // dispatchOnEvent matches below. Changing the id on one side only leaves selections unhandled.
    userSelectorBuilder.clickHandler = ComponentUtils.register_VOID(c, -1507371315, new Object[] {c});
    userSelectorBuilder.isEnabled = false;
    userSelectorBuilder.colorScheme = new GatekeeperRef("profile_fun_facts_gk");

    outerContainer.attachChild(userSelectorBuilder);

    return outerContainer.node;
  }

  @Override
  public final Object dispatchOnEvent(EventHandler eventHandler, Object o) {
    // Switches on the id stored in the handler when it was registered; any unknown id returns
    // null.
    switch (eventHandler.id) {
      case -1507371315: {
        final FunFactEvent _item = (FunFactEvent) o;
        final HasEventDispatcher itemHolder = eventHandler.holder;
        final Object item = _item.item;
        final boolean isSelected = _item.selected;
        // The state comes from the handler's holder component, the component that registered the
        // handler.
        final FunFactAskFriendsState state = ((FunFactAskFriendsRootComponent) (Object) itemHolder).state;

        // name is the string appended on select or filtered out on deselect below.
        final String name = GSTModelShape1S0000000.A3O(item, 50);
        if (GSTModelShape1S0000000.A4J(item, 1400386707)) {
          ((GSTModelShape1S0000000) item).A8i(310);
        } else {
          GSTModelShape1S0000000.A3O(item, 3373707);
        }
        final FunFactAskFriendsItemsState _fItems = state.items;

        final ImmutableList.Builder newNames = new ImmutableList.Builder();
        final ImmutableList oldNames = _fItems.names;

        // Selecting appends after the existing names, so selecting the same item twice adds it
        // twice; deselecting drops every equal entry. Example: [A, B] plus C gives [A, B, C];
        // deselecting A from [A, B, A] gives [B].
        if (isSelected) {
          newNames.addAll(oldNames);
          newNames.add(name);
        } else {
          // Drop the deselected name, keep the rest
          Iterator iterator = oldNames.iterator();
          while (iterator.hasNext()) {
            String _n = (String) iterator.next();
            if (!Objects.equal(name, _n)) {
              newNames.add(_n);
            }
          }
        }
        final ImmutableList names = newNames.build();

        // The new list goes onto the shared items state before the button spec is built, so
        // createButtonSpec sees the same list whose emptiness is passed.
        _fItems.names = names;

        // The flag is true only when at least one name remains. Example: deselecting the last name
        // leaves an empty list and passes false.
        _fItems.buttons.setButtonSpecs(ImmutableList.of(FunFactAskFriendsItemsState.createButtonSpec(_fItems, !names.isEmpty())));
        return null;
      }
      // Events for this id are cast to ErrorEvent and passed on with the context stored as the
      // handler's first param.
      case -1048037474:
        ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
        return null;
      default:
        return null;
    }
  }
}
