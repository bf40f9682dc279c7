/*
 * Every setPrattleUsers call throws away the old heads and builds new TextViews, each a filled
 * circle with an initial, sized in density-independent units. The previous list is kept only long
 * enough to pick which heads animate.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

/**
 * The people talking in a living room, as a row of round heads with their initials. Heads of
 * users new to the row fade in.
 */
public class PrattleView extends LinearLayout {
    private static final int MAX_HEADS = 5;
    private static final int HEAD_COLOR = 0xFF1877F2;

    private ImmutableList prattleUsers = ImmutableList.of();

    public PrattleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setPrattleUsers(ImmutableList users) {
        ImmutableList previous = this.prattleUsers;
        // A null list is stored as empty, so getPrattleUsers and the next call's contains check
        // never see null.
        this.prattleUsers = users == null ? ImmutableList.of() : users;
        removeAllViews();
        // 32 dp in pixels: at density 2, size is 64 px and the end margin 64 / 8 = 8 px.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        int margin = size / 8;
        // Only the first five users get heads; with eight users, all eight are kept in
        // prattleUsers but three are not drawn.
        for (int i = 0; i < Math.min(MAX_HEADS, this.prattleUsers.size()); i++) {
            Object user = this.prattleUsers.get(i);
            TextView head = new TextView(getContext());
            head.setGravity(Gravity.CENTER);
            head.setTextColor(Color.WHITE);
            head.setText(initialOf(user));
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(HEAD_COLOR);
            head.setBackground(circle);
            LayoutParams params = new LayoutParams(size, size);
            params.setMarginEnd(margin);
            addView(head, params);
            // contains compares by equals, so a user equal to one shown before appears at once
            // even if its place changed; only new users fade from 0 to 1 over 300 ms.
            if (!previous.contains(user)) {
                head.setAlpha(0.0f);
                head.animate().alpha(1.0f).setDuration(300).start();
            }
        }
    }

    public ImmutableList getPrattleUsers() {
        return this.prattleUsers;
    }

    // The first letter of the user's name; empty for a user without one.
    private static String initialOf(Object user) {
        String name = user instanceof GSTModelShape1S0000000 ? ((GSTModelShape1S0000000) user).A8i(310) : null;
        // Takes the first character of the name read from the model and upper-cases it in the
        // default locale.
        return name == null || name.isEmpty() ? "" : name.substring(0, 1).toUpperCase();
    }
}
