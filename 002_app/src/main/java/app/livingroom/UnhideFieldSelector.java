package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Selects the unhide mutation's result: the comment payload in field 4. */
public final class UnhideFieldSelector implements SelectorFunctionTwo {
    public final GSTModelShape1S0000000 selectNestedModel(Object model) {
        return ((GSTModelShape1S0000000) model).A8R(4);
    }
}
