package app.livingroom;

/**
 * A status code sent in place of a value that could not be read, such as UNSUPPORTED or ERROR.
 */
public final class SignalStatus {
    public final Integer status;

    public SignalStatus(Integer status) {
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof SignalStatus
            && (this.status == null ? ((SignalStatus) other).status == null : this.status.equals(((SignalStatus) other).status));
    }

    @Override
    public final int hashCode() {
        return this.status == null ? 0 : this.status.hashCode();
    }

    @Override
    public final String toString() {
        return String.valueOf(this.status);
    }
}
