/*
 * bind takes the previous root out of the chosen container and clears view and labelView. inflate
 * then builds a new root, and style applies state, description, padding, tint and clicks before
 * the root goes back at the old position. Which field inflate fills records the kind of button
 * built, and rootView reads it on the next bind.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * One action button slot of a TitleBarView: it turns the bound spec into a view in the bar's left
 * or action button container and hands the button's clicks to the listeners set on it. The three
 * layouts are the icon button, the text button and the icon with a label (0 where the slot has
 * none; it then shows the icon alone).
 */
public final class ActionButtonHolder {
    private final TitleBarView titleBar;
    private final int iconLayout;
    private final int textLayout;
    private final int iconTextLayout;
    public TitleBarButtonSpec spec;
    public View view;
    public View labelView;
    public ClickHandler clickListener;
    public ViewClickHandler toolbarButtonListener;

    public ActionButtonHolder(TitleBarView titleBar, int iconLayout, int textLayout, int iconTextLayout) {
        this.titleBar = titleBar;
        this.iconLayout = iconLayout;
        this.textLayout = textLayout;
        this.iconTextLayout = iconTextLayout;
    }

    /**
     * Shows spec in the holder's slot, replacing the view of the spec bound before at the same
     * place. A null or invisible spec leaves the slot empty.
     */
    public static void bind(ActionButtonHolder holder, TitleBarButtonSpec spec, boolean left) {
        LinearLayout container = left ? holder.titleBar.leftButtonContainer : holder.titleBar.actionButtonContainer;
        // Zero puts a first-bound button at the front of the container.
        int index = 0;
        View old = holder.rootView();
        // Only a view still in this container is removed, and its position is kept for the new
        // one.
        if (old != null && old.getParent() == container) {
            index = container.indexOfChild(old);
            container.removeView(old);
        }
        holder.spec = spec;
        // Both are cleared before inflating, since inflate sets just one of them and rootView and
        // style read them.
        holder.view = null;
        holder.labelView = null;
        if (spec == null || !spec.visible) {
            return;
        }
        View root = holder.inflate(spec, container);
        // A spec's custom view may still have a parent, and addView throws on a view that already
        // has one.
        if (root.getParent() instanceof ViewGroup) {
            ((ViewGroup) root.getParent()).removeView(root);
        }
        holder.style(spec, root);
        // Example: an old button at index 2 of three children leaves two, so the new one goes to
        // index 2, the end; the clamp keeps the index in range.
        container.addView(root, Math.min(index, container.getChildCount()));
    }

    /**
     * Null when nothing was bound, so the next bind then removes nothing.
     */
    private View rootView() {
        if (view != null) {
            return view;
        }
        return labelView;
    }

    private View inflate(TitleBarButtonSpec spec, LinearLayout container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Checked in order: custom view, action layout, text, icon with label, icon alone.
        if (spec.customView != null) {
            view = spec.customView;
            return view;
        }
        if (spec.actionViewResId > 0) {
            view = inflater.inflate(spec.actionViewResId, container, false);
            return view;
        }
        Drawable icon = icon(spec);
        boolean hasTitle = spec.title != null && !spec.title.isEmpty();
        // Example: with an icon, showTextOnly set and an empty title, hasTitle is false and the
        // icon button is built instead.
        if (icon == null || (spec.showTextOnly && hasTitle)) {
            TextView label = (TextView) inflater.inflate(textLayout, container, false);
            label.setText(spec.title);
            if (spec.textAppearance != 0) {
                label.setTextAppearance(spec.textAppearance);
            }
            // The label goes in labelView, not view, which is what lets style set its text color.
            labelView = label;
            return label;
        }
        if (iconTextLayout != 0 && hasTitle && !spec.showIconOnly) {
            ViewGroup group = (ViewGroup) inflater.inflate(iconTextLayout, container, false);
            // The layout must have a NavButton as first child and a TextView as second.
            NavButton button = (NavButton) group.getChildAt(0);
            // The group takes the click; the glyph only shows its pressed state.
            button.setClickable(false);
            button.setFocusable(false);
            button.setGlyphImage(icon);
            TextView label = (TextView) group.getChildAt(1);
            label.setText(spec.title);
            view = group;
            return group;
        }
        NavButton button = (NavButton) inflater.inflate(iconLayout, container, false);
        button.setGlyphImage(icon);
        view = button;
        return button;
    }

    private Drawable icon(TitleBarButtonSpec spec) {
        if (spec.icon != null) {
            return spec.icon;
        }
        // A resource id of zero or less means no icon.
        return spec.iconResId > 0 ? titleBar.resourceCache.getDrawable(spec.iconResId) : null;
    }

    private void style(final TitleBarButtonSpec spec, View root) {
        Context context = root.getContext();
        root.setEnabled(spec.enabled);
        root.setSelected(spec.selected);
        String description = spec.contentDescription != null ? spec.contentDescription
            : spec.accessibilityLabel != null ? spec.accessibilityLabel : spec.title;
        root.setContentDescription(description);
        if (spec.tooltip != null) {
            root.setTooltipText(spec.tooltip);
        }
        if (spec.width > 0) {
            root.getLayoutParams().width = spec.width;
        }
        if (spec.paddingRes != 0) {
            int padding = context.getResources().getDimensionPixelSize(spec.paddingRes);
            // Only left and right padding change; top and bottom stay as the layout set them.
            root.setPadding(padding, root.getPaddingTop(), padding, root.getPaddingBottom());
        }
        // Example: a disabled button with no disabledGlyphColor and no custom tint takes the theme
        // foreground color.
        int color = !spec.enabled && spec.disabledGlyphColor != 0 ? spec.disabledGlyphColor
            : spec.hasCustomTint ? spec.glyphColor : titleBar.getThemeForegroundColor(context);
        if (color != 0) {
            if (root instanceof NavButton) {
                ((NavButton) root).setTintedGlyphColor(color);
            } else if (root instanceof ViewGroup && ((ViewGroup) root).getChildAt(0) instanceof NavButton) {
                ((NavButton) ((ViewGroup) root).getChildAt(0)).setTintedGlyphColor(color);
            }
            // A set text appearance supplies its own color, so the tint is not forced onto it.
            if (labelView instanceof TextView && spec.textAppearance == 0) {
                ((TextView) labelView).setTextColor(color);
            }
        }
        // The experiment layouts' buttons show their foreground only while pressed, as the up button does.
        if (root.getForeground() != null) {
            // mutate keeps the zero alpha from reaching other views that share the same drawable
            // state.
            root.getForeground().mutate().setAlpha(0);
            root.setOnTouchListener(titleBar.pressTouchListener);
        }
        // The listeners are read at click time, so ones set after bind still take effect;
        // clickListener wins when both are set.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                if (clickListener != null) {
                    clickListener.handleClick();
                } else if (toolbarButtonListener != null) {
                    toolbarButtonListener.onViewClick(clicked, spec);
                }
            }
        });
    }
}
