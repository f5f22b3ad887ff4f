/*
 * Returns a fixed, fully qualified class name string for an account profile view model.
 */
package unnamed;

public abstract class AccountProfileViewModelName {
    public static String provide() {
        return "vn.brivinia.mytvb2c.views.profiles.viewmodel.AccountProfileViewModel";
    }
}
