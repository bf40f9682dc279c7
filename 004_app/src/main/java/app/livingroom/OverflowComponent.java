package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * The round badge that ends a facepile, "+N" for the N faces left out, size pixels across.
 */
public final class OverflowComponent extends Component {
    @Comparable(type = 3)
    public int size;
    @Comparable(type = 3)
    public int overflowCount;

    public OverflowComponent() {
        super("FacepileOverflowComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setMaxLines(1);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFF90949C);
        view.setBackground(circle);
        bind(view);
        return view;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        bind((TextView) content);
    }

    private void bind(TextView view) {
        view.setMinWidth(size);
        view.setMinHeight(size);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size / 3.0F);
        view.setText("+" + overflowCount);
    }
}
