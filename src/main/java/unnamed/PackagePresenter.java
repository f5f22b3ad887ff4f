/*
 * Presenter contract for loading products and checking one chosen product.
 */
package unnamed;

public interface PackagePresenter extends BasePresenter {
  void getProductList();

  void checkProduct(String id, int position, String transactionId,
      String token, String sign);
}
