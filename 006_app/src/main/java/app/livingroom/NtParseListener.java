package app.livingroom;

/** Told when parsing a native template starts, fails and ends. */
public interface NtParseListener {
    void onParseStarted();

    void onParseFailed();

    void onParseEnded();
}
