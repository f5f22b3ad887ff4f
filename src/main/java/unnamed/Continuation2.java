package unnamed;

/** 在任务之后执行的延续操作。 */
public interface Continuation2 {

  /**
   * 根据给定的 {@link Task} 计算并返回一个对象。
   *
   * @param task 请求继续的任务
   * @return 操作的结果
   * @throws Exception 如果在操作期间抛出异常
   */
  Object then(Task task) throws Exception;
}
