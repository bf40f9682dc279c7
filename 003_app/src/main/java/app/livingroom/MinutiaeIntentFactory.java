package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.composer.minutiae.activity.MinutiaeTabbedPickerActivity;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;

/**
 * Makes the intent that opens the feeling/activity picker with a configuration; the picker
 * answers with the chosen "minutiae_object".
 */
public final class MinutiaeIntentFactory {
    public final InjectorLike injector;

    public MinutiaeIntentFactory(InjectorLike injector) {
        this.injector = injector;
    }

    public final Intent create(MinutiaeConfiguration configuration, Context context) {
        Intent intent = new Intent(context, MinutiaeTabbedPickerActivity.class);
        intent.putExtra("minutiae_configuration", configuration);
        return intent;
    }
}
