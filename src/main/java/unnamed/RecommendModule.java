/*
 * Protocol-buffer lite message holding an optional RecommendHeader and a repeated list of
 * RecommendItem entries, with one default instance created and registered in the static block. The
 * protobuf runtime calls dynamicMethod with an operation code to get message info, a fresh
 * instance or the default instance.
 */
package unnamed;

import java.util.List;

public final class RecommendModule extends GeneratedMessageLite implements MessageLiteOrBuilder
{
  private static final RecommendModule DEFAULT_INSTANCE;
  private RecommendHeader header;
  private ProtobufList<RecommendItem> items = GeneratedMessageLite.emptyProtobufList();
  private int bitField;
  
  public final RecommendHeader getHeader() {
    RecommendHeader header = this.header;
    // An unset header reads as RecommendHeader's default instance, so callers never receive null.
    return header == null ? RecommendHeader.getDefaultInstance() : header;
  }
  
  public final List getItemsList() {
    return (List) this.items;
  }
  
  @Override
  public final Object dynamicMethod(int i, Object obj, Object obj2) {
    // Codes are shifted by one: 1 returns the byte 1, 3 the message info, 4 a new RecommendModule,
    // 5 a RecommendViewModel, 6 the default instance; 2 and any other code return null.
    switch (i - 1) {
      default:
        return null;
      case 0:
        return (byte) 1;
      case 2:
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", RecommendItem.class, ""});
      case 3:
        return new RecommendModule();
      case 4:
        return new RecommendViewModel(null);
      case 5:
        return DEFAULT_INSTANCE;
    } 
  }
  
  static  {
    RecommendModule recommendModule = new RecommendModule();
    DEFAULT_INSTANCE = recommendModule;
    GeneratedMessageLite.registerDefaultInstance(RecommendModule.class, recommendModule);
  }
  
  public static RecommendModule getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
}
