package app.livingroom;

import android.content.Context;
import android.widget.ProgressBar;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentContext;

/**
 * The loading spinner that report dialogs, translations and carousels show while they wait: an
 * indeterminate ProgressBar, sized by the builder that places it.
 */
public final class ComponentSpec2 extends Component {
    public ComponentSpec2() {
        super("ComponentSpec2");
    }

    public static ComponentBuilderCBuilderShape0_0S0100000 create(ComponentContext context) {
        ComponentBuilderCBuilderShape0_0S0100000 builder = new ComponentBuilderCBuilderShape0_0S0100000(0);
        ComponentSpec2 instance = new ComponentSpec2();
        builder.A0u(context, 0, 0, instance);
        builder.A00 = instance;
        return builder;
    }

    @Override
    public final Object createMountContent(Context context) {
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        return spinner;
    }
}
