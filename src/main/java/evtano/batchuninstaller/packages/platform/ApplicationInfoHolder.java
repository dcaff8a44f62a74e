/*
 * Carries a platform ApplicationInfo behind the AppInfo type. PlatformPackageQuery unwraps it
 * through getApplicationInfo when it asks PackageManager for an application label.
 */
package evtano.batchuninstaller.packages.platform;

import android.content.pm.ApplicationInfo;

import evtano.batchuninstaller.packages.AppInfo;

/** A wrapper over {@link ApplicationInfo}. */
public final class ApplicationInfoHolder implements AppInfo {

    private final ApplicationInfo applicationInfo;

    public ApplicationInfoHolder(ApplicationInfo delegate) {
        this.applicationInfo = delegate;
    }

    public ApplicationInfo getApplicationInfo() {
        return applicationInfo;
    }
}
