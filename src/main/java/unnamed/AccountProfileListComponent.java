/*
 * Declares the one injection entry point that fills an AccountProfileFragment's injected members.
 */
package unnamed;

/**
 * Members injector of the profile list screen (what Hilt generates as the fragment's
 * GeneratedInjector); HiltFragment calls it once on attach.
 */
public interface AccountProfileListComponent {
    void injectAccountProfileListFragment(AccountProfileFragment fragment);
}
