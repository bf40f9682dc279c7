/*
 * Resolves a resource id for an icon name and size through the abstract lookupIcon, and logs the
 * sizes that do exist when the requested one does not.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class MigIconResolver
{
    public abstract int lookupIcon(final int key);
    
    public final int getIconResId(final IconName value, final Integer n) {
        // The icon name occupies the upper bits of the lookup key, the size the lower ones.
        final int nameBits = value.ordinal() << 16;
        // Example: ordinal 3 and size 2 give key 0x30002. A size at or above 65536 would spill
        // into the name bits. A null size skips the lookup and counts as missing.
        final int lookupIcon = (n != null) ? this.lookupIcon(n | nameBits) : 0;
        if (lookupIcon == 0) {
            final ArrayList list = new ArrayList();
            // Probes each size returned by VisibilityState2.values(5) for the same name; the zero
            // result is still returned after logging.
            for (final Integer availableSize : VisibilityState2.values(5)) {
                if (this.lookupIcon(availableSize | nameBits) != 0) {
                    list.add(sizeToName(availableSize));
                }
            }
            final String arrays = Arrays.toString(list.toArray());
            final StringBuilder sb = new StringBuilder();
            sb.append("MIGIconName '");
            sb.append(value);
            sb.append("' is not present in size '");
            String s;
            if (n != null) {
                s = sizeToName(n);
            }
            else {
                s = "null";
            }
            sb.append(s);
            sb.append("'. The available sizes for this icon are: ");
            sb.append(arrays);
            sb.append(". Please find the icon in the Asset Manager and follow the instructions there to add it to the asset bundle.");
            Logger2.log(MigIconResolver.class, sb.toString());
        }
        return lookupIcon;
    }
    
    /**
     * Maps 1 to 4 to their size names; any other value, including 0, reads as SIZE_16.
     */
    private static String sizeToName(final Integer n) {
        switch (n) {
            default: {
                return "SIZE_16";
            }
            case 4: {
                return "SIZE_40";
            }
            case 3: {
                return "SIZE_32";
            }
            case 2: {
                return "SIZE_28";
            }
            case 1: {
                return "SIZE_20";
            }
        }
    }
}
