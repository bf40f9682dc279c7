// Stand-in for React Native's ViewManager: creates the native views of one JavaScript component and applies its props to them.
package com.facebook.react.uimanager;

import android.content.Context;
import android.view.View;

import com.facebook.react.module.annotations.ReactModule;

import java.util.HashMap;
import java.util.Map;

public abstract class ViewManager {
    /** The component name JavaScript uses: the manager's ReactModule name. */
    public String getName() {
        ReactModule module = getClass().getAnnotation(ReactModule.class);
        return module != null ? module.name() : getClass().getSimpleName();
    }

    protected abstract View createViewInstance(Context context);

    /** Creates a view and applies the initial props to it. */
    public View createView(Context context, Map<String, Object> initialProps) {
        View view = createViewInstance(context);
        if (initialProps != null) {
            updateProperties(view, initialProps);
        }
        return view;
    }

    public void updateProperties(View view, Map<String, Object> props) {
        ViewManagerPropertyUpdater.updateProps(this, view, props);
        onAfterUpdateTransaction(view);
    }

    /** Runs after each batch of props reached the view. */
    protected void onAfterUpdateTransaction(View view) {
    }

    /** The props this manager takes, with their JavaScript types. */
    public Map<String, String> getNativeProps() {
        Map<String, String> props = new HashMap<>();
        ViewManagerPropertyUpdater.findManagerSetter(getClass()).getProperties(props);
        return props;
    }
}
