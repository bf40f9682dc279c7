package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.quickpromotion.model.CustomRenderType;

/**
 * Makes the view for a quick promotion whose definition asks for a custom render type.
 */
public interface CustomRenderFactory {
    CustomRenderType getRenderType();

    View createView(Context context);
}
