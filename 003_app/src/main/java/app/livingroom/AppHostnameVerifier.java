package app.livingroom;

public final class AppHostnameVerifier {
}
