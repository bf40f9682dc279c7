// Stand-in for Litho's SolidColor widget: a component that draws its bounds in one colour.
package com.facebook.litho.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public class SolidColor extends Component {
    public int color;

    public SolidColor() {
        super("SolidColor");
    }

    @Override
    public Object createMountContent(Context context) {
        return new ColorDrawable();
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        ((ColorDrawable) content).setColor(color);
    }
}
