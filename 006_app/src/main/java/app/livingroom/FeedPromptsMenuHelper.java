/*
 * Opens a popup menu at the anchor view with one item per entry of promptUnits, and logs a unit
 * click through the creative lab logger when any item is tapped. Every item has the same title,
 * the unit type as text. The logged position is the fixed menuPosition, whichever item was tapped.
 */
package app.livingroom;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.facebook.inject.APAProviderShapeBase;
import com.google.common.collect.ImmutableList;

/**
 * Opens the header menu of a feed prompt: one item per prompt unit id, titled by the prompt's
 * unit type. A tap on an item is logged with the prompt's menu position.
 */
public final class FeedPromptsMenuHelper implements StoryHostRef {
    public final APAProviderShapeBase promptsMenuAccessHelperProvider;
    public final FeedPromptType promptType;
    public final CreativeLabUnitType unitType;
    public final CreativeLabLogger creativeLabLogger;
    public final Integer menuPosition;
    public final ImmutableList promptUnits;

    public FeedPromptsMenuHelper(APAProviderShapeBase promptsMenuAccessHelperProvider, FeedPromptType promptType,
            CreativeLabUnitType unitType, CreativeLabLogger creativeLabLogger, Integer menuPosition, ImmutableList promptUnits) {
        this.promptsMenuAccessHelperProvider = promptsMenuAccessHelperProvider;
        this.promptType = promptType;
        this.unitType = unitType;
        this.creativeLabLogger = creativeLabLogger;
        this.menuPosition = menuPosition;
        this.promptUnits = promptUnits;
    }

    @Override
    public final void openMenu(FeedProps story, View anchor) {
        PopupMenu popupMenu = new PopupMenu(anchor.getContext(), anchor);
        Menu menu = popupMenu.getMenu();
        // A null list gives an empty menu, which is still shown.
        if (this.promptUnits != null) {
            for (int i = 0; i < this.promptUnits.size(); i++) {
                Object unit = this.promptUnits.get(i);
                // An Integer unit becomes the item id, and any other unit uses its index, so units
                // 7 and a string give ids 7 and 1.
                int itemId = unit instanceof Integer ? (Integer) unit : i;
                // The order argument i keeps the items in list order; a null unit type shows as
                // "null".
                menu.add(Menu.NONE, itemId, i, String.valueOf(this.unitType));
            }
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (creativeLabLogger != null) {
                    // A null menuPosition is logged as -1.
                    creativeLabLogger.logUnitClick(unitType, menuPosition == null ? -1 : menuPosition);
                }
                // Returning true marks the click as handled.
                return true;
            }
        });
        popupMenu.show();
    }
}
