// Stand-in for AndroidX's Toolbar: a horizontal bar with a navigation button, a title and an overflow menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * Lays out the navigation button, the title and the overflow button in one row; it has none of
 * AndroidX's subtitle, logo or action items.
 */
public class Toolbar extends LinearLayout {
    /** Told when an item of the toolbar's menu is picked. */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    private final ImageButton navButton;
    private final TextView titleView;
    private final ImageButton overflowButton;
    private final PopupMenu overflowMenu;
    private OnMenuItemClickListener menuItemClickListener;

    public Toolbar(Context context) {
        this(context, null);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
        setMinimumHeight(size);

        this.navButton = new ImageButton(context);
        this.navButton.setVisibility(GONE);
        addView(this.navButton, new LayoutParams(size, size));

        this.titleView = new TextView(context);
        this.titleView.setSingleLine(true);
        this.titleView.setEllipsize(TextUtils.TruncateAt.END);
        this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        this.titleView.setPadding(size / 3, 0, size / 3, 0);
        addView(this.titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        this.overflowButton = new ImageButton(context);
        this.overflowButton.setImageResource(android.R.drawable.ic_menu_more);
        this.overflowButton.setVisibility(GONE);
        addView(this.overflowButton, new LayoutParams(size, size));

        this.overflowMenu = new PopupMenu(context, this.overflowButton);
        this.overflowMenu.setOnMenuItemClickListener(item -> this.menuItemClickListener != null && this.menuItemClickListener.onMenuItemClick(item));
        this.overflowButton.setOnClickListener(v -> this.overflowMenu.show());
    }

    public void setTitle(CharSequence title) {
        this.titleView.setText(title);
    }

    public void setTitle(int resId) {
        setTitle(getContext().getText(resId));
    }

    public CharSequence getTitle() {
        return this.titleView.getText();
    }

    public void setNavigationIcon(Drawable icon) {
        this.navButton.setImageDrawable(icon);
        this.navButton.setVisibility(icon != null ? VISIBLE : GONE);
    }

    public void setNavigationIcon(int resId) {
        setNavigationIcon(resId == 0 ? null : getContext().getDrawable(resId));
    }

    public void setNavigationContentDescription(int resId) {
        this.navButton.setContentDescription(resId == 0 ? null : getContext().getText(resId));
    }

    public void setNavigationOnClickListener(View.OnClickListener listener) {
        this.navButton.setOnClickListener(listener);
        // Unlike AndroidX, where setting a listener alone shows no button, this shows the button
        // and gives it a platform icon if it has none.
        if (this.navButton.getDrawable() == null) {
            this.navButton.setImageResource(android.R.drawable.ic_menu_revert);
        }
        this.navButton.setVisibility(VISIBLE);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    /** The overflow menu; once a caller fills it, the overflow button opens it. */
    public Menu getMenu() {
        // Any call shows the button, even if the menu stays empty; AndroidX shows it only for
        // items that are not laid out as actions.
        this.overflowButton.setVisibility(VISIBLE);
        return this.overflowMenu.getMenu();
    }
}
