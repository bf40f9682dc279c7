/*
 * Litho component named StickerLocationPickerContainer that carries the sticker location picker's
 * props: permission requester, location, logger, location callback and dismiss listener.
 */
package app.livingroom;

import android.location.Location;

import com.facebook.litho.annotations.Comparable;

import com.facebook.litho.Component;

/**
 * Sticker location picker spec
 */
public final class StickerLocationPickerComponent extends Component {

	public final int A0Y() {
		return 3;
	}
	
	@Comparable(type = 13)
	public PermissionRequester locationCallbacks;

	@Comparable(type = 13)
	public Location location;

	@Comparable(type = 13)
	public InspirationLogger stickerLocationState;

	@Comparable(type = 13)
	public StickerLocationCallback stickerLocationCallback;

	@Comparable(type = 13)
	public PickerDismissListener actionListener;

	public StickerLocationPickerComponent() {
		super("StickerLocationPickerContainer");
	}
}
