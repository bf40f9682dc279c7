package app.livingroom;

import android.content.Context;

/**
 * The model side of a receipt component, made for each component type by the payments services:
 * the context the component's views are themed from.
 */
public class ComponentModel {
    public final Context context;

    public ComponentModel(InjectorContext scope) {
        this.context = ContextProvider.get(scope);
    }
}
