// Stands in for androidx.profileinstaller.ProfileInstallerInitializer (AndroidX Profile
// Installer): the startup initializer that owns the delayed profile-install post.
package androidx.profileinstaller;

/**
 * This class is empty here, while the AndroidX class is a startup Initializer.
 */
public class ProfileInstallerInitializer {}
