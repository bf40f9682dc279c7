package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/** The variables a screen hands to its templates, by name; changes are made under the map's lock. */
public final class VariableController {
    public final Map state = new HashMap();
}
