/*
 * Merges each non-empty fetched list into the sheet's suggestions and then always sets state
 * COMPLETED, whether the fetch succeeds or fails. Unlike ShareListFailureCallback, it leaves
 * listFetched untouched.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ShareListFetchCallback implements ResultCallback6 {
  public final CaptionController2 sheet;

  public ShareListFetchCallback(CaptionController2 sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void onResult(Object obj) {
    ImmutableList immutableList = (ImmutableList) obj;
    // Empty lists are ignored, but the state still becomes COMPLETED.
    if (immutableList != null && immutableList.size() > 0) {
      sheet.fetchedList = CaptionController2.mergeSuggestions(this.sheet, immutableList);
      // While queryText is non-empty, only fetchedList changes. cachedList and the shown
      // suggestions stay as they were.
      if (StringUtil.isNullOrEmpty(sheet.queryText)) {
        sheet.cachedList = this.sheet.fetchedList;
        CaptionController2.refreshSuggestions(this.sheet);
      }
    }
    CaptionController2.setState(this.sheet, VisibilityState2.COMPLETED);
  }

  @Override
  public final void onFailure(Throwable th) {
    CaptionController2.setState(this.sheet, VisibilityState2.COMPLETED);
  }
}
