/*
 * Maps a snapshot stage index from 0 to 31 to the short label that FeedSignals uses as a key for
 * that stage's slot signal.
 */
package app.livingroom;

public final class SnapshotStageLabels extends FlagUtils {
  /**
   * A null argument also throws NullPointerException, because the switch unboxes the Integer
   * before comparing.
   */
  public static String labelFor(Integer value) {
    switch (value) {
    case 0: return "sv_ins";
    case 1: return "sv_reins";
    case 2: return "sv_update";
    case 3: return "sv_b4cur";
    case 4: return "sv_insend";
    case 5: return "og_inst";
    case 6: return "og_reins";
    case 7: return "og_update";
    case 8: return "og_bump";
    case 9: return "ui_sent";
    case 10: return "ui_resent";
    case 11: return "ui_clearui";
    case 12: return "ui_!clear";
    case 13: return "ui_ld_new";
    case 14: return "ui_ld_more";
    case 15: return "ui_ld_old";
    case 16: return "st_ad";
    case 17: return "st_spon";
    case 18: return "st_ego";
    case 19: return "se_seen";
    case 20: return "from_db";
    case 21: return "ad_first";
    case 22: return "ad_nopend";
    case 23: return "ad_pushd";
    case 24: return "sl_preorg";
    case 25: return "sl_canspon";
    case 26: return "sl_video_ready";
    case 27: return "sl_pred_effect";
    case 28: return "vpv_video_ready";
    case 29: return "ad_interlv";
    case 30: return "sv_blueprint";
    case 31: return "ad_channel";
    // Any index outside 0 to 31 ends here, so callers must keep their range within these cases.
    default: throw new NullPointerException();
    }
  }
}
