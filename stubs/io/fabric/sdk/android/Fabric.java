// Stand-in for Fabric (no registry serves it): starts the kits it is given. Nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private static final Fabric INSTANCE = new Fabric();

    private Fabric() {}

    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits) {
            kit.onStart(context);
        }
        return INSTANCE;
    }
}
