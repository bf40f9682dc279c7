/*
 * Base for arcade analytics. logEvent checks that a session id has been set and drops repeated
 * SCROLL events, then hands the id string, the event and the extra text to the subclass's sendLog.
 * When no session id is set, it calls the subclass's logError instead.
 */
package app.livingroom;

import java.util.UUID;

public abstract class ArcadeLogger
{
  /**
   * Cleared by OPEN_ARCADE and set by the first SCROLL after it.
   */
  private boolean scrollLogged = false;
  /**
   * Must be assigned before logEvent is used; while it is null, every call goes to logError and
   * nothing is sent.
   */
  public UUID sessionId = null;
  
  public abstract void logError(String paramString);
  
  public final void logEvent(ArcadeEvent paramArcadeEvent, String paramString)
  {
    Object localObject = sessionId;
    if (localObject == null) {
      localObject = null;
    } else {
      localObject = localObject.toString();
    }
    if (localObject != null)
    {
      // A scroll is logged only once per arcade opening
      if (paramArcadeEvent == ArcadeEvent.SCROLL)
      {
        if (scrollLogged) {
          return;
        }
        scrollLogged = true;
      }
      else if (paramArcadeEvent == ArcadeEvent.OPEN_ARCADE)
      {
        scrollLogged = false;
      }
      sendLog((String)localObject, paramArcadeEvent, paramString);
      return;
    }
    logError("Attempted to log without initializing logger");
  }
  
  public abstract void sendLog(String paramString1, ArcadeEvent paramArcadeEvent, String paramString2);
}
