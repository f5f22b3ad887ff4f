/*
 * Extends the base presenter contract with one no-argument operation, getBirthdayGalaxies.
 */
package unnamed;

public interface BirthdayPresenter extends BasePresenter {
    void getBirthdayGalaxies();
}
