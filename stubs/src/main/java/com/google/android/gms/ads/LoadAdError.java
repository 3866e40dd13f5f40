package com.google.android.gms.ads;

/**
 * Stand-in: the play-services-ads release that Maven Central serves (19.0.1) predates this class,
 * which the app's ad listeners take. It carries the SDK's error code.
 */
public class LoadAdError {

    private final int code;

    public LoadAdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
