/*
 * Callback contract reporting an image download outcome with its request, caller context, request
 * type and success and failure flags.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

public interface DownloadEventListener {
	void onDownloadEvent(ImageRequest2 imageRequest, CallerContext callerContext,
			int requestType, boolean hasFailed, boolean isSuccessful);
}
