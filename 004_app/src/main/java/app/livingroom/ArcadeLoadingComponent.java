package app.livingroom;

import android.content.Context;
import android.widget.ProgressBar;

import com.facebook.litho.Component;

/** The spinner the arcade list shows while its cards load. */
public final class ArcadeLoadingComponent extends Component {
    public ArcadeLoadingComponent() {
        super("ArcadeLoadingComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        return spinner;
    }
}
