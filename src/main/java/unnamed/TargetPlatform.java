/*
 * Lists the four platforms a build can target.
 */
package unnamed;

public enum TargetPlatform {
  Jvm,
  Native,
  Browser,
  Node;

  /**
   * A new array is built on each call, so callers may change it.
   */
  public static TargetPlatform[] allPlatforms() {
    return new TargetPlatform[] {Jvm, Native, Browser, Node};
  }
}
