/*
 * Keeps validation results in first-in, first-out order. Every instance shares one static lock, so
 * pushes and takes on all queues run one at a time. takeValidationResult removes the oldest
 * result, or returns null when the list is empty. pushValidationResult appends and trims the list
 * once it holds more than 50 entries.
 */
package unnamed;

import java.util.ArrayList;

public class ValidationResultQueue {

    public final static Boolean LOCK = true;

    public ArrayList results;

    public ValidationResultQueue() {
        results = new ArrayList();
    }

    public ValidationResult takeValidationResult() {
        synchronized (LOCK) {
            ValidationResult result = null;
            try {
                // Exceptions are swallowed, so a failure here also yields null.
                result = results.isEmpty() ? null : (ValidationResult) results.remove(0);
            } catch (Exception ex) {

            }

            return result;
        }
    }

    public void pushValidationResult(ValidationResult result) {
        synchronized (LOCK) {
            try {
                int size = results.size();
                // Above 50 entries the oldest 10 are dropped
                if (size > 50) {
                    ArrayList newList = new ArrayList();
                    // With 51 entries, indexes 10 to 50 are copied (41 results), and the new one
                    // brings the list to 42.
                    for (int i = 10; i < size; i++)
                        newList.add(results.get(i));
                    newList.add(result);
                    results = newList;
                } else {
                    results.add(result);
                }
            } catch (Exception ex) {

            }
        }
    }
}
