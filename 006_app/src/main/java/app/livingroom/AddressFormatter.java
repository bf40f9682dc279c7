package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes a place's address as its street then its city, joined by the separator; parts the
 * address lacks are left out. Null when the place has no address.
 */
public final class AddressFormatter {
    private AddressFormatter() {
    }

    public static String format(CheckinPlace place, String separator) {
        GSTModelShape1S0000000 address = place.getAddressModel();
        if (address == null) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        String street = address.A8i(83);
        if (!StringUtil.isNullOrEmpty(street)) {
            parts.add(street);
        }
        String city = address.A8i("city".hashCode());
        if (!StringUtil.isNullOrEmpty(city)) {
            parts.add(city);
        }
        return StringUtil.join(separator, parts.toArray());
    }
}
