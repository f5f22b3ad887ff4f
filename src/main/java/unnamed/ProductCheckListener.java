/*
 * ApiCallback extension for product results: a message when data is null, the details of one
 * product check, or a BuyPackageModel list.
 */
package unnamed;

import vn.brivinia.mytvb2c.model.BuyPackageModel;
import vn.brivinia.mytvb2c.model.ProductCheckModel;

public interface ProductCheckListener extends ApiCallback {

    void onDataNull(String mess);

    void onProductCheck(int pos, String key, ProductCheckModel model, String state, String startTime, String endTime, String productID);

    void onProductList(BuyPackageModel result);

}
