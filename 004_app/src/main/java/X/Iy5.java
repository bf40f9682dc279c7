package X;

import app.livingroom.LayoutBuilder2;
import com.facebook.litho.Component;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;

/** A builder of a flex container, a column or a row: its children and how it places them. */
public interface Iy5 {
    Iy5 A1d(LayoutBuilder2 child);

    Iy5 A1e(Component child);

    Iy5 A1f(YogaAlign alignContent);

    Iy5 A1g(YogaAlign alignItems);

    Iy5 A1h(YogaJustify justifyContent);

    Iy5 A1i(YogaWrap wrap);
}
