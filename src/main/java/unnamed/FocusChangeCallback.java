/*
 * Both arguments are plain Object values, so each caller casts them to the pair its adapter sends.
 */
package unnamed;

/**
 * Two-argument callback the adapters call back through: KidCategoryAdapter with (view, hasFocus) on a focus change,
 * ChoiceListAdapter with (choice, position) on a click.
 */
public interface FocusChangeCallback {
    void invoke(Object first, Object second);
}
