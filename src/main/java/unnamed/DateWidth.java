package unnamed;

/**
 * A width of a month/weekday in date formatting.
 */
public enum DateWidth {
  /**
   * Full-length months or days ("Monday", "January").
   */
  FULL,
  /**
   * Full-length month or day in the context for a standalone element such as a calendar header.
   */
  FULL_STANDALONE,
  /**
   * Abbreviated month or day ("Mon", "Jan").
   */
  SHORT,
  /**
   * Abbreviated month or day in the context for a standalone element such as a calendar header.
   */
  SHORT_STANDALONE,
  /**
   * Narrow month or day ("M", "T").
   */
  NARROW,
  /**
   * Narrow month or day in the context for a standalone element such as a calendar header.
   */
  NARROW_STANDALONE;

  /**
   * @return Normal form of the current {@link DateWidth} stripped of any "standalone" suffixes.
   */
  public DateWidth asNormal() {
    // Clearing the lowest ordinal bit maps each standalone width to its normal one, which relies
    // on the declared order. For example, SHORT_STANDALONE is 3, and 3 & ~1 = 2, which is SHORT.
    // Each standalone constant must sit directly after its normal one.
    return values()[ordinal() & ~1];
  }
}
