/*
 * Stores a fresh server fetch of privacy options as the sheet's privacy future. It then registers
 * that same future under get_privacy_task_key, with a SheetPrivacyCallback to receive its result.
 */
package app.livingroom;

/** Trying again fetches the privacy options afresh from the server. */
public final class ReshareRetryListener implements RetryListener {
  public final ReshareBottomSheetFragment fragment;

  public ReshareRetryListener(ReshareBottomSheetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRetry() {
    ReshareBottomSheetFragment sheet = this.fragment;
    sheet.privacyFuture = sheet.privacyOptionsFetcher.fetchPrivacyOptions(DataFreshness.FROM_SERVER);
    sheet.taskManager.addTask("get_privacy_task_key", sheet.privacyFuture, new SheetPrivacyCallback(sheet));
  }
}
