package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/**
 * A rounded button that shows one line of label over its background, at least sizePx tall. The
 * label takes the accent color and the given font and size; a disabled pill takes no taps.
 */
public final class PillButton extends Component {
    private final Context context;
    public boolean isEnabled = true;
    public int sizePx;
    public boolean border;
    public FontFamily labelTypeface = FontFamily.DEFAULT;
    public TextSizeSpec labelTextSize = AltTextSize.MEDIUM;
    public CharSequence label;
    public Drawable background;
    public ButtonColor accentColor = ButtonColor.PRIMARY;

    public PillButton(Context context) {
        super("PillButton");
        this.context = context;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        Text text = new Text();
        text.text = this.label;
        text.isSingleLine = true;
        text.typeface = FontResolver.resolve(this.context, this.labelTypeface, this.labelTypeface.weight, null);
        text.textSizePx = this.context.getResources().getDimensionPixelSize(this.labelTextSize.getTextSizeResId());
        text.textColor = ColorResolver2.resolve(this.context, this.accentColor.token);
        Component.getCommonProps(text).minHeightPx(this.sizePx).background(this.background).enabled(this.isEnabled);
        return text;
    }
}
