package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The state holders of native-template components, by the id their props name, so that code
 * outside a component (a typeahead's query handler) can push state into it.
 */
public final class StateHolderRegistry {
    public final Map holders = new HashMap();
}
