package X;

/** An invocation handle of a component: the component it reaches (A00) and the id of the invocation (A01). */
public class CaB {
    public Object A00;
    public final int A01;

    public CaB(int id) {
        this.A01 = id;
    }
}
