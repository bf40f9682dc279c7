package X;

/** The deserializers' token advance under the name some of them import. */
public final class TokenAdvancer extends app.livingroom.TokenAdvancer {
    private TokenAdvancer() {
    }
}
