package app.livingroom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A named command for the app on the TV, with the arguments it takes, sent as
 * {"id": requestId, "command": name, "args": [...]}.
 */
public abstract class DialCommand extends DialMessage {
  public final String name;
  public final Object[] args;

  public DialCommand(String name, Object... args) {
    this.name = name;
    this.args = args;
  }

  @Override
  public final String toJson() {
    try {
      JSONArray argList = new JSONArray();
      for (Object arg : this.args) {
        argList.put(JSONObject.wrap(arg));
      }
      return new JSONObject()
          .put("id", getRequestId())
          .put("command", this.name)
          .put("args", argList)
          .toString();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public String toString() {
    return toJson();
  }
}
