/*
 * Abstract type that adds nothing to the nested report entry class it extends.
 */
package unnamed;

public abstract class ModelBase extends ReportData.Section.Block.Entry {
}
