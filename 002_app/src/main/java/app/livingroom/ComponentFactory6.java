package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Makes the list components of the models of the class it reports. */
public interface ComponentFactory6 {
    Class getModelClass();

    Component createComponent(ComponentContext componentContext, ComponentModel2 componentModel);
}
