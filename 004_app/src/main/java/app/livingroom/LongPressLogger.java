package app.livingroom;

import com.facebook.litho.ComponentContext;

/**
 * The long press on a suggested group: opens the group's menu, whose hide choice logs an "xout" and
 * dismisses the group.
 */
public final class LongPressLogger {
    private LongPressLogger() {
    }

    public static void logLongPress(ComponentContext c, ContextMenuController menuController, ImpressionLogger4 logger, String groupId, int position, EngageRequest request, String unitId) {
        menuController.showMenu(c, groupId, new GroupJoinCallback2(logger, request, groupId, unitId, position, menuController));
    }
}
