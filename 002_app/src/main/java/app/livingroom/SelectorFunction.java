package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Picks one nested model out of a model.
 */
public interface SelectorFunction {
    GSTModelShape1S0000000 selectNestedModel(Object model);
}
