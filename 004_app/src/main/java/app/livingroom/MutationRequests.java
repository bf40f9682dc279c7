package app.livingroom;

/**
 * Wraps a mutation query, its input already set, into the request the mutation services run.
 */
public final class MutationRequests {
    private MutationRequests() {
    }

    public static MutationRequest of(Object mutation) {
        return new MutationRequest(mutation);
    }

    public static MutationRequest create(Object mutation) {
        return of(mutation);
    }
}
