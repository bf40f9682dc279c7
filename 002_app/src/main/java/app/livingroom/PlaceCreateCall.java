/*
 * Submits a place creation request as a Callable and returns the Long result. When the API reports
 * an error, the code is matched against the PlaceCreationErrorCode entries, and the ordinal of the
 * match picks a typed exception to throw. Two branches parse the error data through the holder's
 * errorHandler to build a richer exception. Codes with no matching entry fall back to OTHER.
 */
package app.livingroom;

import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.places.create.network.PlaceCreationErrorParser;
import com.facebook.places.create.network.PlaceCreationParams;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

public final class PlaceCreateCall implements Callable {
    public final PlaceCreationHolder holder;
    public final PlaceCreationParams params;

    public PlaceCreateCall(PlaceCreationHolder holder, PlaceCreationParams placeCreationParams) {
        this.holder = holder;
        this.params = placeCreationParams;
    }

    @Override
    public final Object call() throws Exception {
        try {
            PlaceCreationHolder holder = this.holder;
            return (Long) holder.api.submit(holder.createMethod, this.params);
        } catch (ApiErrorException e) {
            ApiErrorResult errorResult = e.getResult();
            PlaceCreationErrorHandler placeCreationErrorHandler = this.holder.errorHandler;
            int errorCode = errorResult.getErrorCode();
            PlaceCreationErrorCode[] errorCodes = PlaceCreationErrorCode.values();
            int length = errorCodes.length;
            // Codes without a matching entry are handled as OTHER
            PlaceCreationErrorCode matchedCode = PlaceCreationErrorCode.OTHER;
            // A linear scan takes the first entry whose errorCode equals the reported code, so if
            // two entries share a code, the earlier one wins.
            for (int i = 0; i < length; i++) {
                if (errorCodes[i].errorCode == errorCode) {
                    matchedCode = errorCodes[i];
                    break;
                }
            }
            // The switch relies on the enum's declaration order, so reordering
            // PlaceCreationErrorCode changes which exception each code throws. Any ordinal outside
            // 0 to 7 throws UnexpectedPlaceCreationException.
            switch (matchedCode.ordinal()) {
                case 0:
                    throw new PlaceCreationBlockedException();
                case 1:
                    throw new PlaceCreationRejectedException();
                case 2:
                    throw new PlaceCreationConflictException();
                case 3: {
                    List similarPlaces;
                    try {
                        // The error data is read as a similar-place wrapper using the handler's
                        // parser and mapper; an IOException during reading becomes an unchecked
                        // RuntimeException.
                        StreamReader reader = placeCreationErrorHandler.modelParser.builderFor(errorResult.getErrorData());
                        reader.setMapper(placeCreationErrorHandler.parserContext);
                        similarPlaces = ((PlaceCreationErrorParser.SimilarPlaceWrapper) reader.readModel(PlaceCreationErrorParser.SimilarPlaceWrapper.class)).similarPlaces;
                    } catch (IOException ioException) {
                        throw new RuntimeException(ioException);
                    }
                    // The first element of the parsed list is cast and thrown, so an empty list
                    // ends in IndexOutOfBoundsException from get(0).
                    throw (PlaceCreationErrorParser.SimilarPlaceException) similarPlaces.get(0);
                }
                // Ordinals 4 and 5 share the invalid-name path, which parses the error data into
                // the exception that is thrown.
                case 4:
                case 5:
                    throw PlaceCreationErrorHandler.parseInvalidName(placeCreationErrorHandler, errorResult);
                case 6:
                    throw new PlaceCreationAddressException();
                case 7:
                    throw new PlaceCreationLimitException();
                default:
                    throw new UnexpectedPlaceCreationException();
            }
        }
    }
}
