package unnamed;

import java.util.List;

/** 按键返回值列表的映射接口 */
public interface MultiValueMap2 extends MultiValueMap {

  /**
   * 返回与给定键关联的值列表
   *
   * @param key 关联值列表的键
   * @return 关联值列表
   */
  List<Object> get(Object key);
}
