package app.livingroom;

/** Whether the status box hints at who will see the broadcast; the broadcast's settings turn it on. */
public class PrivacyHintProvider {
    /** Whether the privacy hint shows now. */
    public static final class PrivacyState {
        public boolean hintVisible;

        public boolean isHintVisible() {
            return this.hintVisible;
        }
    }

    /** Where the privacy state is read from. */
    public interface Host {
        PrivacyState getPrivacyState();
    }

    public final PrivacyState state = new PrivacyState();
    public Host host = () -> this.state;
    public boolean enabled;

    public boolean isEnabled() {
        return this.enabled;
    }
}
