package app.livingroom;

import android.content.Intent;

/**
 * What a tap on a reaction unit opens: the intent to start, with the id of the tapped object and
 * the style of the tap it is logged under.
 */
public final class ActionEventListener {
  public final String targetId;
  public final ActionStyle style;
  public final Intent intent;

  public ActionEventListener(String targetId, ActionStyle style, Intent intent) {
    this.targetId = targetId;
    this.style = style;
    this.intent = intent;
  }
}
