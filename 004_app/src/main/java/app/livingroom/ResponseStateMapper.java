/*
 * Translates the integer state of a paged response into a BadgeLoadState: 0 is initial, 1 is
 * downloading, and 2 is either a download error or idle.
 */
package app.livingroom;

public final class ResponseStateMapper {

    public static BadgeLoadState mapState(BasePagedState response) {
        int i = response.state;
        switch (i) {
            case 0:
                return BadgeLoadState.INITIAL_STATE;
            case 1:
                return BadgeLoadState.DOWNLOADING_STATE;
            case 2:
                // A finished response counts as an error only with an error and no items. An error
                // alongside items still maps to idle.
                if ((response.error != null) && (response.items == null)) {
                    return BadgeLoadState.DOWNLOAD_ERROR;
                }
                return BadgeLoadState.IDLE_STATE;
            default:
                throw new IllegalStateException(StringFormatter.format("Unsupported GraphServiceResponse.State ", i));
        }
    }
}
