/*
 * Carries a result code and optional exception to a LiteResultListener and calls the matching
 * method when run; SaveBitmapRunnable posts it to resultDispatcher.
 */
package app.livingroom;

public final class ResultRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.qrcode.QRCodeFragment$RunnableCallback";
    public LiteResultListener callback;
    public Integer resultCode;
    public Exception exception;

    @Override
    public final void run() {
        // Codes are compared by reference, so only the ResultCodes constants themselves match; any
        // other code calls nothing.
        if (this.resultCode == ResultCodes.SUCCESS) {
            this.callback.onSuccess();
        } else if (this.resultCode == ResultCodes.NO_RESULT) {
            this.callback.onNoResult();
        } else if (this.resultCode == ResultCodes.ERROR) {
            this.callback.onError(this.exception);
        }
    }

    public ResultRunnable(LiteResultListener callback, Exception exception) {
        this.callback = callback;
        this.resultCode = ResultCodes.ERROR;
        this.exception = exception;
    }

    /**
     * Passing ResultCodes.ERROR here leads to onError(null), since exception stays null.
     */
    public ResultRunnable(LiteResultListener callback, Integer resultCode) {
        this.callback = callback;
        this.resultCode = resultCode;
        this.exception = null;
    }
}
