// Stand-in for React Native's ViewManagerPropertyUpdater: hands props to the generated "$$PropsSetter" of each view manager.
package com.facebook.react.uimanager;

import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ViewManagerPropertyUpdater {
    /** The code generated beside each manager class, named after it with "$$PropsSetter". */
    public interface ViewManagerSetter {
        void getProperties(Map<String, String> props);

        void setProperty(ViewManager manager, View view, String name, Object value);
    }

    private static final Map<Class<?>, ViewManagerSetter> SETTERS = new ConcurrentHashMap<>();

    private ViewManagerPropertyUpdater() {
    }

    public static void updateProps(ViewManager manager, View view, Map<String, Object> props) {
        ViewManagerSetter setter = findManagerSetter(manager.getClass());
        for (Map.Entry<String, Object> entry : props.entrySet()) {
            setter.setProperty(manager, view, entry.getKey(), entry.getValue());
        }
    }

    /** The setter generated for the class, or else for the nearest superclass that has one. */
    public static ViewManagerSetter findManagerSetter(Class<?> managerClass) {
        ViewManagerSetter setter = SETTERS.get(managerClass);
        if (setter != null) {
            return setter;
        }
        for (Class<?> cls = managerClass; cls != null && ViewManager.class.isAssignableFrom(cls); cls = cls.getSuperclass()) {
            try {
                setter = (ViewManagerSetter) Class.forName(cls.getName() + "$$PropsSetter").getDeclaredConstructor().newInstance();
                SETTERS.put(managerClass, setter);
                return setter;
            } catch (ClassNotFoundException e) {
                // No generated setter for this class: try its superclass.
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to instantiate the props setter of " + cls.getName(), e);
            }
        }
        throw new IllegalStateException("No props setter for " + managerClass.getName());
    }
}
