/*
 * Creates a holder for a UserScoreComparator built from the given injector context, through the
 * static factory.
 */
package app.livingroom;

public final class ParticipantSorterProvider {
    public final UserScoreComparator comparator;

    private ParticipantSorterProvider(InjectorContext lp) {
        this.comparator = new UserScoreComparator(lp);
    }

    public static final ParticipantSorterProvider create(InjectorContext lp) {
        return new ParticipantSorterProvider(lp);
    }
}
