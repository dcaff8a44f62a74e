// Stand-in for Fabric's Kit (no registry serves Fabric): the type of a kit that Fabric.with starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    /** Called once by Fabric.with, with the context it was given. */
    protected abstract void onStart(Context context);
}
