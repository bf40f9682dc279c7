/*
 * Lists the reasons an activity can be cancelled and maps their string forms to constants; any
 * unrecognised string, including the empty one, becomes UNKNOWN.
 */
package com.facebook.rtcactivity.interfaces;

public enum RtcActivityCancelReason {
  
  UNKNOWN,

  VIDEO_OFF,

  INTERACTIVE_EFFECT_OFF;

  public static RtcActivityCancelReason convertFromString(String reason) {
    switch (reason) {
      case "video_off":
        return VIDEO_OFF;
      case "interactive_effect_off":
        return INTERACTIVE_EFFECT_OFF;
      case "":
      default:
        return UNKNOWN;
    }
  }
}
