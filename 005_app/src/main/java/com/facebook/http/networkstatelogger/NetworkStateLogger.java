package com.facebook.http.networkstatelogger;

public final class NetworkStateLogger {
}
