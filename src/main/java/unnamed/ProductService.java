/*
 * Product and payment calls declared as Kotlin suspend functions. Each method takes a
 * Continuation, and its result arrives as a Resource wrapping a JsonObject or a model. The calls
 * cover listing, checking and pricing products, requesting OTPs, registering, paying, cancelling
 * and submitting vouchers.
 */
package unnamed;

import vn.brivinia.mytvb2c.data.models.ProductPriceAndMethodPaymentModel;
import vn.brivinia.mytvb2c.model.BuyPackageModel;
import vn.brivinia.mytvb2c.model.ProductCheckModel;
import vn.brivinia.mytvb2c.model.Resource;
import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;

public interface ProductService extends BaseService {
    /**
     * The Object return is how a Kotlin suspend function looks from Java: it is either the result
     * or the coroutine suspension marker.
     */
    Object cancelMyTVProduct(String productId, String otp, Continuation<? super Resource<JsonObject>> continuation);

    Object cancelOTTProduct(String productId, Continuation<? super Resource<JsonObject>> continuation);

    Object checkProduct(String productId, int type, Continuation<? super Resource<ProductCheckModel>> continuation);

    Object getOTPRegisterMyTVProduct(String productId, String price, String paymentMethod, String phone, Continuation<? super Resource<JsonObject>> continuation);

    Object getPriceAndMethodPayment(String productId, Continuation<? super Resource<ProductPriceAndMethodPaymentModel>> continuation);

    Object getProductList(Continuation<? super Resource<BuyPackageModel>> continuation);

    Object paymentWithTKC(String productId, String otp, Continuation<? super Resource<JsonObject>> continuation);

    Object paymentWithTKCGetOTP(String productId, String price, String paymentMethod, String phone, Continuation<? super Resource<JsonObject>> continuation);

    Object registerMyTVProduct(String productId, String otp, Continuation<? super Resource<JsonObject>> continuation);

    Object submitVoucher(String voucherCode, Continuation<? super Resource<JsonObject>> continuation);
}
