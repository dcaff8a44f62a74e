package evtano.batchuninstaller.packages;

import java.util.List;

/**
 * Lookups on installed packages. In the platform version, getApplicationInfo and
 * getFirstInstallTime throw for names not installed; getLaunchIntent returns null instead.
 */
public interface PackageQuery {

    /**
     * Gets information about a particular application.
     *
     * @param packageName The full name (i.e. com.google.apps.contacts) of an application.
     * @param flags Additional options for controlling the information returned.
     * @return Returns an AppInfo object containing information about the package.
     */
    AppInfo getApplicationInfo(String packageName, int flags);

    /**
     * Returns an intent to launch an activity in a package.
     *
     * @param packageName The specified package
     * @return Returns an intent that can be used to launch an activity in the package, or
     * null if the package does not contain such an activity.
     */
    LaunchIntent getLaunchIntent(String packageName);

    /**
     * Gets a user-facing label for an AppInfo instance.
     *
     * @param applicationInfo An AppInfo returned by {@link #getApplicationInfo}
     * @return Returns a String containing the application's label.
     */
    String getApplicationLabel(AppInfo applicationInfo);

    /** Gets a list of installed packages. */
    List<PackageName> getInstalledPackages(int flags);

    /**
     * Gets the first installation time (millis) of a package
     *
     * @param packageName App package name
     * @return Returns first install long value reported by the package manager
     */
    long getFirstInstallTime(String packageName);
}
