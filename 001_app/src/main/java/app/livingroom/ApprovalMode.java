/*
 * Approval modes, each with a fixed int code: NEEDS_ADMIN_APPROVAL 1, NONE 0.
 */
package app.livingroom;

public enum ApprovalMode {
    NEEDS_ADMIN_APPROVAL(1),
    NONE(0);

    public final int value;

    ApprovalMode(int i) {
        this.value = i;
    }
}
