package app.livingroom;

import android.content.Context;
import android.util.TypedValue;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * A message of a single emoji, shown large without a bubble. The emoji's text is shown; without
 * one, the id is taken as the emoji's code point.
 */
public final class JumboEmojiComponent extends Component {
    private static final float EMOJI_SIZE_SP = 48.0f;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int emojiId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String text;
    private final Context context;

    public JumboEmojiComponent(Context context) {
        super("JumboEmojiComponent");
        this.context = context;
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Text emoji = new Text();
        emoji.text = this.text != null ? this.text : new String(Character.toChars(this.emojiId));
        emoji.textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, EMOJI_SIZE_SP, this.context.getResources().getDisplayMetrics());
        emoji.isSingleLine = true;
        return emoji;
    }
}
