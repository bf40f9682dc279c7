package app.livingroom;

/**
 * Told when a hostname verifier is invoked in an unsupported form, with the host and the
 * certificate's common and alternative names.
 */
public interface VerifyNotifier {
    void notifyBadVerify(String host, String[] cns, String[] subjectAlts);
}
