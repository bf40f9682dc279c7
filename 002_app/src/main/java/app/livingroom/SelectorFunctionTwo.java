package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Picks another nested model out of a model.
 */
public interface SelectorFunctionTwo {
    GSTModelShape1S0000000 selectNestedModel(Object model);
}
