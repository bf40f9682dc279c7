package app.livingroom;

import java.util.HashMap;

/**
 * The map behind CompactMap, for the small maps that are built often; one can be merged into
 * another with putAll.
 */
public class CompactMapBase extends HashMap<Object, Object> {
}
