/*
 * Pairs a Jackson ArrayNode with a boolean flag, and both fields stay public and reassignable.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.node.ArrayNode;

public final class JsonArrayResult {
    public ArrayNode items;
    public boolean isComplete;

    public JsonArrayResult(boolean isComplete, ArrayNode items) {
        this.isComplete = isComplete;
        this.items = items;
    }
}
