/*
 * Callback that builds a Pair from a single string.
 */
package unnamed;

public interface TagCreator {
    Pair createTag(String str);
}
