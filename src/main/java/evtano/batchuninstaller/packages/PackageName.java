package evtano.batchuninstaller.packages;

/**
 * Name of one package, as listed by PackageQuery.getInstalledPackages.
 */
public interface PackageName {

    /**
     * Gets the package name.
     *
     * @return The name of the package.
     */
    String getPackageName();

}
