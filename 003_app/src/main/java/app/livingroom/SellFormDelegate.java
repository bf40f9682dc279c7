/*
 * Applies sell composer query results to the form owned by its SellFormController and refreshes
 * the composer after each one.
 */
package app.livingroom;

/**
 * Handler for callback events from the sell composer queries.
 */
public final class SellFormDelegate {
  public final SellFormController controller;

  public SellFormDelegate(SellFormController sellFormController) {
    controller = sellFormController;
  }

  public final void updateZipcode(String composerLocationText) {
    // Only fills an empty zip field, so typed text is kept; for example "ABCDEFG" becomes "ABCDE",
    // while "ABC" stays whole because min(5, 3) = 3.
    if(!StringUtil.isNullOrEmpty(composerLocationText) && StringUtil.isNullOrEmpty(controller.form.zipcodeInput.getText())) {
      int min = Math.min(5, composerLocationText.length());
      controller.form.setZipcodeText(composerLocationText.substring(0, min));
    }
    // Runs even when nothing was set, so a null or empty result still refreshes the composer.
    SellFormController.updateComposer(controller);
  }

  public final void refreshListings(boolean hasDefaultAlbum, int minPrice) {
    SellFormController sellFormController = controller;
    // The two false arguments are fixed; only the album flag and the minimum price vary between
    // calls.
    sellFormController.form.loadListings(SellFormController.queryArgs(sellFormController), hasDefaultAlbum, false, minPrice, false);
  }
}
