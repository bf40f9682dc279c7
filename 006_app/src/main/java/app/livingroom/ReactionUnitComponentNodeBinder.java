/*
 * In prepare, builds one click listener per unit, which bindView attaches and unbindView removes.
 * The listener captures the unit's menu items and the action handler from the controller context
 * at prepare time. On each click it fills a fresh popup menu, then passes the picked item, with
 * the unit's type and id and the clicked view, to that handler.
 */
package app.livingroom;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape3S0000000;
import com.facebook.reaction.common.ReactionUnitComponentNode;
import com.google.common.collect.ImmutableList;

/**
 * Gives a reaction unit's view its overflow menu: a click opens a popup menu of the unit's menu
 * items, and picking one runs that item's action through the unit's action handler.
 */
public final class ReactionUnitComponentNodeBinder extends ReactionPartDefinitionBase {

  public final Object prepare(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
    final ReactionUnitComponentNode node = (ReactionUnitComponentNode) model;
    final ImmutableList<GSTModelShape1S0000000> menuItems =
        UnitComponentModels.getMenuItems((PrivacyOptionSource) node.model);
    final ActionHandler4 actionHandler = ((ReactionUnitController) context).viewState;
    return new View.OnClickListener() {
      @Override
      public void onClick(final View view) {
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        Menu menu = popupMenu.getMenu();
        for (int i = 0; i < menuItems.size(); i++) {
          GSTModelShape3S0000000 title = UnitComponentModels.getTitle(menuItems.get(i));
          // Each item's id is its index in menuItems, so the click handler can fetch the item
          // back; a missing title gives an empty label.
          menu.add(Menu.NONE, i, i, title == null ? "" : title.getText());
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
          @Override
          public boolean onMenuItemClick(MenuItem item) {
            actionHandler.handleAction(menuItems.get(item.getItemId()), node.unitType, node.unitId, view);
            return true;
          }
        });
        popupMenu.show();
      }
    };
  }

  public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
    view.setOnClickListener((View.OnClickListener) prepared);
  }

  public final void unbindView(Object model, Object prepared, ComponentContext3 context, View view) {
    // Clearing the listener keeps a recycled view from opening this unit's menu.
    view.setOnClickListener(null);
  }
}
