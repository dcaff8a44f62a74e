/*
 * Empty marker type that PackageQuery hands out and later takes back unexamined.
 */
package evtano.batchuninstaller.packages;

public interface AppInfo {}
