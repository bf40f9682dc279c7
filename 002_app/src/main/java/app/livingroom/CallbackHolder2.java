/*
 * Pairs an int code with a CompletionCallback3; both fields are mutable and can be reassigned.
 */
package app.livingroom;

public final class CallbackHolder2 {
    public int code;
    public CompletionCallback3 callback;

    public CallbackHolder2(int i, CompletionCallback3 completionCallback3) {
        this.code = i;
        this.callback = completionCallback3;
    }
}
