package app.livingroom;

import android.content.Context;
import android.widget.ProgressBar;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;

/** The spinning indicator shown while something loads. */
public class BadgeRowPropsFactory extends Component {
    // The kind the merged builder is made with for the indicator.
    public static final int BUILDER_KIND = 19;

    // The dimension resource of the spinner's diameter; 0 keeps the platform's size.
    public int styleRes;
    // The spinner's diameter in pixels, used when no dimension resource is set; 0 keeps the platform's size.
    public int sizePx;

    public BadgeRowPropsFactory() {
        super("Progress");
    }

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext c) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(BUILDER_KIND);
        BadgeRowPropsFactory component = new BadgeRowPropsFactory();
        builder.A0u(c, 0, 0, component);
        builder.A00 = component;
        return builder;
    }

    @Override
    public Object createMountContent(Context context) {
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        return spinner;
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        int size = styleRes != 0 ? c.androidContext.getResources().getDimensionPixelSize(styleRes) : sizePx;
        if (size != 0) {
            ProgressBar spinner = (ProgressBar) content;
            spinner.setMinWidth(size);
            spinner.setMinHeight(size);
        }
    }
}
