package app.livingroom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The mention button of a conversation's suggestion row: a round "@" button, dimmed while
 * mentions are not enabled. Its click handler is set by the row.
 */
public final class UserSuggestionComponent extends Component {
    public Integer mode;
    public boolean mentionEnabled;

    public UserSuggestionComponent(Context context) {
        super("UserSuggestionComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        int size = DensityUtil.dpToPx(context, 32.0f);
        button.setMinWidth(size);
        button.setMinHeight(size);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setStroke(DensityUtil.dpToPx(context, 1.0f), 0xFFCCD0D5);
        button.setBackground(background);
        button.setText("@");
        return button;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ((TextView) content).setAlpha(this.mentionEnabled ? 1.0f : 0.5f);
    }
}
