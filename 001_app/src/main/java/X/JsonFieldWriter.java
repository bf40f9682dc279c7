package X;

/** The generated models' field writes and value reads under the name some of them import. */
public final class JsonFieldWriter extends app.livingroom.JsonFieldWriter {
    private JsonFieldWriter() {
    }
}
