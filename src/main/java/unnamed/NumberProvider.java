/*
 * Contract for supplying a single int value through getNumber.
 */
package unnamed;

public interface  NumberProvider {

    int getNumber();
}
