package com.facebook.earlyfetch;

public final class EarlyFetchController {
}
