/*
 * Pairs a parsed JSON object with an untyped list of intents, both stored as given and mutable.
 */
package app.livingroom;

import java.util.List;

import org.json.JSONObject;

public final class IntentLogPayload
{
    public JSONObject json;
    public List intents;

    public IntentLogPayload(final JSONObject json, final List intents) {
        this.json = json;
        this.intents = intents;
    }
}
