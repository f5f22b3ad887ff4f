package unnamed;

/**
 * {@code java.util.Objects} 的辅助方法
 */
public abstract class ObjectsCompat {

  /**
   * 检查指定的对象是否为非空。
   * @param obj 需要检查的对象
   * @param <T> 对象类型
   * @return 如果指定的对象不为null，则返回该对象
   * @throws NullPointerException 为null
   */
  public static <T> T requireNonNull(T obj) {
    // getClass() throws NullPointerException when obj is null, which gives the null check without
    // a message.
    obj.getClass();
    return obj;
  }

  /**
   * 检查指定的对象是否为非空。
   * @param obj 需要检查的对象
   * @param message 检查对象为null时要抛出的异常的详细消息
   * @param <T> 对象类型
   * @return 如果指定的对象不为null，则返回该对象
   * @throws NullPointerException 为null
   */
  public static <T> T requireNonNull(T obj, String message) {
    if (obj == null) {
      throw new NullPointerException(message);
    }
    return obj;
  }

  /**
   * 如果两个指定对象彼此“相等”，则返回 {@code true}。
   * <ul>
   *     <li>如果 {@code a} 和 {@code b} 都为{@code null}，
   *     则返回 {@code true}。</li>
   *   <li>如果{@code a} 为 {@code null} 而 {@code b} 不为， 则返回 {@code false}。</li>
   *   <li>如果{@code a} 为非 {@code null}，则返回 {@code a.equals(b)}。</li>
   * </ul>
   *
   * @param a 对象a
   * @param b 对象b
   * @return 如果两个参数被认为相等，则为 {@code true}
   */
  public static boolean equals(Object a, Object b) {
    return ObjectsHelper.areEqual(a, b);
  }

  /**
   * 为多个值序列生成哈希码。
   *
   * @param values 用于生成哈希的值列表
   * @return 包含指定值的哈希码
   */
  public static int hash(Object... values) {
    // The varargs array is passed through as it is, not wrapped. With no values the result is 1,
    // the same as Arrays.hashCode of an empty array.
    return ObjectsHelper.hashAll(values);
  }

  /** 委托给 {@code java.util.Objects} */
  public abstract static class ObjectsHelper {
    public static boolean areEqual(Object a, Object b) {
      return java.util.Objects.equals(a, b);
    }

    /**
     * Result equals Arrays.hashCode(elements). A null array gives 0.
     */
    public static int hashAll(Object... elements) {
      return java.util.Objects.hash(elements);
    }
  }
}
