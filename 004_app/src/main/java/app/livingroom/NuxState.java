package app.livingroom;

import com.facebook.litho.annotations.Comparable;

import X.Gm4;
import X._0o2;
import X._1J0;
import X._1J1;

/**
 * State for MaxNuxComponent; its A0n sets both flags to false.
 */
public final class NuxState extends Gm4 {
    @Comparable(type = 13)
    public Boolean hasNuxBeenChecked;
    @Comparable(type = 13)
    public Boolean isNuxVisible;

    /**
     * Keys 0 and 1 unbox the payload, so a null value throws. The MIN_VALUE key stores the Boolean
     * as given. Any other key leaves the state unchanged.
     */
    public void applyStateUpdate(_0o2 update) {
        switch (update.A00) {
            case 0: // isNuxVisible
                _1J1 isNuxVisibleHolder = new _1J0();
                isNuxVisibleHolder.A00(this.isNuxVisible);
                isNuxVisibleHolder.A00(((Boolean) update.A01[0]).booleanValue());
                this.isNuxVisible = (Boolean) isNuxVisibleHolder.A00;
                break;
            case 1: // hasNuxBeenChecked
                _1J1 hasNuxBeenCheckedHolder = new _1J0();
                hasNuxBeenCheckedHolder.A00(this.hasNuxBeenChecked);
                hasNuxBeenCheckedHolder.A00(((Boolean) update.A01[0]).booleanValue());
                this.hasNuxBeenChecked = (Boolean) hasNuxBeenCheckedHolder.A00;
                break;
            case Integer.MIN_VALUE: // hasNuxBeenChecked, set directly
                this.hasNuxBeenChecked = (Boolean) update.A01[0];
                break;
        }
    }
}
