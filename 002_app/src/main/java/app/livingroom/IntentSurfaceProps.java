package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Surface props that are opened by an intent. */
public interface IntentSurfaceProps {
    ComponentProps4 getIntentBuilder(ComponentContext componentContext);
}
