package app.livingroom;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * A button drawn as text only, in the accent colour, that tells its click listener of taps. With a
 * style set it is drawn as that style's ButtonComponent instead.
 */
public class FlatButton extends ButtonComponent {
    @Comparable(type = 13)
    public ButtonClickListener clickListener;
    /** The text colour of the flat look. */
    protected int flatTextColor = Color.rgb(24, 119, 242);

    @Override
    public void onMount(ComponentContext c, Object content) {
        super.onMount(c, content);
        Button view = (Button) content;
        if (style == null) {
            view.setBackgroundColor(Color.TRANSPARENT);
            view.setTextColor(flatTextColor);
        }
        final ButtonClickListener listener = clickListener;
        view.setOnClickListener(listener == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }
}
