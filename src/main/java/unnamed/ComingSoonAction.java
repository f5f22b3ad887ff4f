/*
 * Two actions, ADD and REMOVE, with no fields or behavior.
 */
package unnamed;

public enum ComingSoonAction {
   ADD,
   REMOVE;
}
