package app.livingroom;

/** The lock the checks on a mutation before its run are made under. */
public final class MutationChecks {

    private MutationChecks() {
    }
}
