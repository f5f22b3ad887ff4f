/*
 * Contract that turns a build source and a flag into a build result.
 */
package unnamed;

public interface Builder {
    BuildResult build(BuildSource source, boolean flag);
}
