/*
 * On a non-null result, merges the list into fetchedList and moves the sheet to state SECOND; a
 * failure also moves it to SECOND. When no query text is entered, the merged list becomes
 * cachedList, listFetched is reset and suggestions are refreshed.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ShareListFailureCallback implements ResultCallback6 {
  public final CaptionController2 sheet;

  public ShareListFailureCallback(CaptionController2 sheet) {
    this.sheet = sheet;
  }

  @Override
  public final void onResult(Object obj) {
    ImmutableList immutableList = (ImmutableList) obj;
    // A null result returns without any state change. Unlike ShareListFetchCallback, an empty list
    // still merges.
    if (immutableList != null) {
      sheet.fetchedList = CaptionController2.mergeSuggestions(this.sheet, immutableList);
      if (StringUtil.isNullOrEmpty(sheet.queryText)) {
        sheet.cachedList = sheet.fetchedList;
        sheet.listFetched = false;
        CaptionController2.refreshSuggestions(this.sheet);
      }
      CaptionController2.setState(this.sheet, VisibilityState2.SECOND);
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    CaptionController2.setState(this.sheet, VisibilityState2.SECOND);
  }
}
