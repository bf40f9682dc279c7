/*
 * Takes a script result that holds the page size as a decimal string and stores it as the pageSize
 * of the controller's analysis builder.
 */
package app.livingroom;

public final class PageSizeCallback implements ResponseListener {
    public final IntegrityLoggingController controller;

    public PageSizeCallback(IntegrityLoggingController integrityLoggingController) {
        this.controller = integrityLoggingController;
    }

    @Override // app.livingroom.ResponseListener
    public final void onFailure() {
    }

    @Override // app.livingroom.ResponseListener
    public final void onResult(String result) {
        if (result != null) {
            try {
                // Text that is not a plain integer, such as "12kb" or a quoted "\"42\"", throws
                // and leaves the earlier page size in place. A result of "4096" stores 4096.
                Integer pageSize = Integer.valueOf(Integer.parseInt(result));
                this.controller.analysis.pageSize = pageSize;
            } catch (NumberFormatException e) {
            }
        }
    }
}
