/*
 * Application subclass whose onCreate initializes Fabric with a Crashlytics kit, after the
 * superclass call.
 */
package evtano.batchuninstaller;

import io.fabric.sdk.android.Fabric;

import android.app.Application;

import com.crashlytics.android.Crashlytics;

public final class BatchUninstallerApp extends Application {

    @Override public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
    }
}
