package X;

import app.livingroom.Column2;
import com.facebook.litho.ComponentContext;

/** A column of child components, built through its GTS builder. */
public class GmA extends Column2 {
    // Whether the column is reversed, laying its children out from the bottom.
    public boolean A05;

    public static GTS A00(ComponentContext c) {
        GTS builder = new GTS();
        GmA column = new GmA();
        builder.init(c, 0, 0, column);
        builder.component = column;
        builder.A00 = column;
        return builder;
    }
}
