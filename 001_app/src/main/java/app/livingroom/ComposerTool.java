package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A tool button of the camera composer: it binds its view, names itself and says what a tap does.
 * Tools name these three under different names; each name falls through to the next, so a caller
 * asking under any name reaches the one the tool implements. A tool that implements none of a
 * kind has no view to bind, no label or no action.
 */
public interface ComposerTool {
    default void bindView(View view) {
        onViewCreated(view);
    }

    default void onViewCreated(View view) {
        bindIcon(view);
    }

    default void bindIcon(View view) {
        bindButtonView(view);
    }

    default void bindButtonView(View view) {
    }

    default String getLabel(Context context) {
        return getTooltipText(context);
    }

    default String getTooltipText(Context context) {
        return getButtonLabel(context);
    }

    default String getButtonLabel(Context context) {
        return null;
    }

    default ClickAction2 getListener() {
        return getTooltipAction();
    }

    default ClickAction2 getTooltipAction() {
        return getClickAction();
    }

    default ClickAction2 getClickAction() {
        return getMenuItem();
    }

    default ClickAction2 getMenuItem() {
        return null;
    }

    default Integer getToolType() {
        return null;
    }

    default Drawable getIcon() {
        return null;
    }
}
