package X;

import app.livingroom.LayoutBuilder2;
import com.facebook.litho.Component;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaWrap;

/** A builder of a flex container, a column or a row: its children and how it places them. */
public interface ContainerBuilder {
    ContainerBuilder A1d(LayoutBuilder2 child);

    ContainerBuilder A1e(Component child);

    ContainerBuilder A1f(YogaAlign alignContent);

    ContainerBuilder A1g(YogaAlign alignItems);

    ContainerBuilder A1h(YogaJustify justifyContent);

    ContainerBuilder A1i(YogaWrap wrap);
}
