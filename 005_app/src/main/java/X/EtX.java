package X;

public final class EtX {
    public static EtX A00() {
        return new EtX();
    }

    public static EtX A01() {
        return new EtX();
    }
}
