package X;

import android.view.View;
import android.widget.TextView;

/** The unseen count of a page's admin tab bar, shown on its badge while above zero. */
public final class TabBadgeIndicator {
    public long pageId;
    public int count;
    public TextView badgeView;

    public final void setCount(int count) {
        this.count = count;
        if (this.badgeView != null) {
            this.badgeView.setText(String.valueOf(count));
            this.badgeView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
