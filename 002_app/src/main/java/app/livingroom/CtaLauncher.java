package app.livingroom;

import android.os.Bundle;

public class CtaLauncher {
    public Bundle arguments;

    public void setArguments(Bundle bundle) {
        this.arguments = bundle;
    }
}
