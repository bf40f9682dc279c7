/*
 * Turns a connection status code into a fixed name for display; codes from -1 to 20 have names,
 * and any other code, 12 among them, is returned with its number.
 */
package app.livingroom;

/**
 * Names of the connection status codes, as dump() prints them.
 */
public final class ConnectionStatusNames
{
	private ConnectionStatusNames()
	{
	}

	public static String getStatusName(int statusCode)
	{
		// Compares the code as given, with no range check first.
		switch (statusCode)
		{
			case -1:
				return "UNKNOWN";
			case 0:
				return "SUCCESS";
			case 1:
				return "SERVICE_MISSING";
			case 2:
				return "SERVICE_VERSION_UPDATE_REQUIRED";
			case 3:
				return "SERVICE_DISABLED";
			case 4:
				return "SIGN_IN_REQUIRED";
			case 5:
				return "INVALID_ACCOUNT";
			case 6:
				return "RESOLUTION_REQUIRED";
			case 7:
				return "NETWORK_ERROR";
			case 8:
				return "INTERNAL_ERROR";
			case 9:
				return "SERVICE_INVALID";
			case 10:
				return "DEVELOPER_ERROR";
			case 11:
				return "LICENSE_CHECK_FAILED";
			case 13:
				return "CANCELED";
			case 14:
				return "TIMEOUT";
			case 15:
				return "INTERRUPTED";
			case 16:
				return "API_UNAVAILABLE";
			case 17:
				return "SIGN_IN_FAILED";
			case 18:
				return "SERVICE_UPDATING";
			case 19:
				return "SERVICE_MISSING_PERMISSION";
			case 20:
				return "RESTRICTED_PROFILE";
			// Any code without a case lands here, so getStatusName(12) returns
			// "UNKNOWN_ERROR_CODE(12)" and the result is never null.
			default:
				return "UNKNOWN_ERROR_CODE(" + statusCode + ")";
		}
	}
}
