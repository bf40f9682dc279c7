/*
 * Immutable reference to media in a PandoraInstanceId together with its source info. Both
 * constructors set row and column to -1; only the three-argument one stores a RowSource, the other
 * leaves extra null.
 */
package app.livingroom;

import com.facebook.photos.pandora.common.data.PandoraInstanceId;

public final class MediaItemRef {
  public final PandoraInstanceId pandoraId;
  public final int row;
  public final int column;
  public final MediaSourceInfo sourceInfo;
  public final RowSource extra;

  public MediaItemRef(PandoraInstanceId pandoraId, MediaSourceInfo mediaSourceInfo) {
    this.pandoraId = pandoraId;
    this.row = -1;
    this.column = -1;
    this.sourceInfo = mediaSourceInfo;
    this.extra = null;
  }

  public MediaItemRef(
      PandoraInstanceId pandoraId,
      MediaSourceInfo mediaSourceInfo,
      RowSource extra) {
    this.pandoraId = pandoraId;
    this.row = -1;
    this.column = -1;
    this.sourceInfo = mediaSourceInfo;
    this.extra = extra;
  }
}
