package app.livingroom;

/** The values an InstagramUser is made from: the account's numeric id (pk) and username. */
public final class InstagramUserBuilder {
    public String pk;
    public String username;
}
