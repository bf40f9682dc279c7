package app.livingroom;

import android.content.Context;
import android.widget.ProgressBar;

import com.facebook.litho.Component;

/**
 * The loading state of the location history upsell: a spinner shown while its requests run.
 */
public final class LocationHistoryComponent extends Component {

    public LocationHistoryComponent() {
        super("LocationHistoryComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        return spinner;
    }
}
