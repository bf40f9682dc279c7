package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** The body of a component dialog, under its title: the component it shows. */
public interface DialogContent {
    Component createContent(ComponentContext c);
}
