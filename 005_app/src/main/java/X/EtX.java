package X;

import com.facebook.reactivesocket.liveset.common.LiveSetService;

/** The live set subscription service; its server is not here. */
public final class EtX implements LiveSetService {
    public static EtX A00() {
        return new EtX();
    }

    public static EtX A01() {
        return new EtX();
    }
}
