package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Makes the content of the comparison card of one item; null leaves the card empty. */
public interface ComparisonCardsModel {
    Component createComponent(ComponentContext c, Object item);
}
