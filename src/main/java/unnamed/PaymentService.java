/*
 * Payment operations written as Kotlin suspend functions. Each one takes a trailing Continuation
 * and returns Object, which is either the result or the coroutine-suspended marker. Results are
 * wrapped in Resource: most are raw JsonObject, while ATM banks, payment channels and product
 * prices use typed models and card payment yields a String.
 */
package unnamed;

import java.util.List;

import vn.brivinia.mytvb2c.data.models.BankATMModel;
import vn.brivinia.mytvb2c.data.models.PaymentChannelModelV3;
import vn.brivinia.mytvb2c.model.ProductTimeModel;
import vn.brivinia.mytvb2c.model.Resource;
import com.google.gson.JsonObject;
import kotlin.coroutines.Continuation;

public interface PaymentService extends BaseService {
  /**
   * Arguments are plain strings told apart only by position, so a swapped pair still compiles.
   */
  Object buyProductHSTByTkc(String first, String second, String third, Continuation<? super Resource<JsonObject>> continuation);

  Object checkMobileHSTVNP(String first, String second, String third, String fourth, String fifth, Continuation<? super Resource<JsonObject>> continuation);

  Object checkPaymentByVNPTPay(String first, String second, String third, String fourth, String fifth, Continuation<? super Resource<JsonObject>> continuation);

  /**
   * Unlike the other checks it takes only two arguments.
   */
  Object checkPaymentStatusByVNPTPay(String first, String second, Continuation<? super Resource<JsonObject>> continuation);

  /**
   * This is the only method without string arguments. The wildcard lets an implementation return
   * any List of BankATMModel.
   */
  Object getListBankATM(Continuation<? super Resource<? extends List<BankATMModel>>> continuation);

  Object getOtpTkcHST(String first, String second, String third, String fourth, String fifth, Continuation<? super Resource<JsonObject>> continuation);

  Object getPaymentChannels(String first, String second, String third, String fourth, String fifth, Continuation<? super Resource<PaymentChannelModelV3>> continuation);

  Object getProductPrices(String first, String second, Continuation<? super Resource<ProductTimeModel>> continuation);

  /**
   * Takes six string arguments, the same count as paymentByCard and the most of any method here.
   */
  Object getQRCodeHSTVNPTPay(String first, String second, String third, String fourth, String fifth, String sixth, Continuation<? super Resource<JsonObject>> continuation);

  Object paymentByCard(String first, String second, String third, String fourth, String fifth, String sixth, Continuation<? super Resource<String>> continuation);
}
