/*
 * Wraps an Android Intent as a LaunchIntent. PlatformPackageQuery builds one only when the
 * platform returns a non-null launch intent.
 */
package evtano.batchuninstaller.packages.platform;

import android.content.Intent;

import evtano.batchuninstaller.packages.LaunchIntent;

/** A wrapper over {@link Intent}s. */
public final class IntentHolder implements LaunchIntent {

    private final Intent intent;

    public IntentHolder(Intent delegate) {
        this.intent = delegate;
    }
}
