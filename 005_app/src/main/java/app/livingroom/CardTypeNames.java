package app.livingroom;

/** The names card types go under in an article's arguments. */
public final class CardTypeNames {
    private CardTypeNames() {
    }

    public static String getName(CardType cardType) {
        return cardType.name();
    }
}
