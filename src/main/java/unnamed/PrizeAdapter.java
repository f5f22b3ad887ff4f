/*
 * List adapter for birthday prize rows, using the adapter_prize layout. The untyped bind casts its
 * arguments and delegates to the typed bind. That method formats the item's date, gives the item,
 * the position and this adapter to the binding, and then styles txtValue. The styling sets
 * visibility from the prize type and status, and applies either a plain resource colour or a
 * gradient chosen by the prize value.
 */
package unnamed;

import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.common.CommonUtilsKt;
import vn.brivinia.mytvb2c.model.birthday.BirthdayGifts;

public final class PrizeAdapter extends BaseListAdapter {
  /**
   * Callback that takes the gift and its position; this class only stores it and returns it.
   */
  public final Function2<BirthdayGifts, Integer, Unit> onGetRewardedClick;

  public PrizeAdapter(Function2<BirthdayGifts, Integer, Unit> onGetRewardedClick) {
    super();
    Intrinsics.checkNotNullParameter(onGetRewardedClick, "onGetRewardedClick");
    this.onGetRewardedClick = onGetRewardedClick;
  }

  @Override
  public int layoutId() {
    return R.layout.adapter_prize;
  }

  @Override
  public void bind(ViewDataBinding binding, Object item, int position) {
    // The binding must be an AdapterPrizeBinding and the item a BirthdayGifts, otherwise the casts
    // throw ClassCastException.
    this.bind((AdapterPrizeBinding)binding, (BirthdayGifts)item, position);
  }

  public void bind(AdapterPrizeBinding binding, BirthdayGifts item, int position) {
    Intrinsics.checkNotNullParameter(binding, "binding");
    Intrinsics.checkNotNullParameter(item, "item");
    binding.setAdapter(this);
    ErrorCodeHelper appUtils = ErrorCodeHelper.INSTANCE;
    String createDate = item.getCreateDate();
    if(createDate == null){
      createDate = "";
    }
    // The converted date is written back into the item, so the data set on the binding already
    // carries the converted form. A null date is first replaced by an empty string.
    item.setCreateDate(appUtils.convertDate(createDate, 1));
    binding.setData(item);
    binding.setPosition(position);
    CustomTextView valueView = binding.txtValue;
    valueView.setSelected(true);
    Integer prizeType = item.getPrizeType();
    // txtValue is set INVISIBLE (4), which keeps its space, only for prize type 3 with status 0.
    // For example, type 3 with status 1, or type 1, gives VISIBLE (0). Every branch sets a
    // visibility, so a reused binding never keeps the previous item's value.
    if(prizeType != null && prizeType == 3) {
      Integer status = item.getStatus();
      if(status != null && status == 0) {
        valueView = binding.txtValue;
        valueView.setVisibility(4);
      } else {
        valueView = binding.txtValue;
        valueView.setVisibility(0);
      }
    } else {
      valueView = binding.txtValue;
      valueView.setVisibility(0);
    }

    Integer currentPrizeType = item.getPrizeType();
    // Type 3 removes any gradient and uses the bd_text_desc_prize colour; every other type gets a
    // gradient pair picked by prize value.
    if(currentPrizeType != null && currentPrizeType == 3) {
      valueView = binding.txtValue;
      Intrinsics.checkNotNullExpressionValue(valueView, "binding.txtValue");
      CommonUtilsKt.removeLinearGradient(valueView);
      valueView = binding.txtValue;
      int color = ContextCompat.getColor(valueView.getContext(), R.color.bd_text_desc_prize);
      valueView.setTextColor(color);
    } else {
      Integer prizeValue = item.getPrizeValue();
      // Only 50000, 100000, 200000 and 500000 have gradients. Any other value, or null, leaves
      // txtValue styled as it was before, for example by an earlier item bound to the same
      // binding.
      if(prizeValue != null && prizeValue == 50000) {
        valueView = binding.txtValue;
        Intrinsics.checkNotNullExpressionValue(valueView, "binding.txtValue");
        CommonUtilsKt.setLinearGradient(valueView, Color.parseColor("#5794C3"), Color.parseColor("#204885"));
      } else if(prizeValue != null && prizeValue == 100000) {
        valueView = binding.txtValue;
        Intrinsics.checkNotNullExpressionValue(valueView, "binding.txtValue");
        CommonUtilsKt.setLinearGradient(valueView, Color.parseColor("#A6C003"), Color.parseColor("#537002"));
      } else if(prizeValue != null && prizeValue == 200000) {
        valueView = binding.txtValue;
        Intrinsics.checkNotNullExpressionValue(valueView, "binding.txtValue");
        CommonUtilsKt.setLinearGradient(valueView, Color.parseColor("#F84949"), Color.parseColor("#921515"));
      } else if(prizeValue != null && prizeValue == 500000) {
        valueView = binding.txtValue;
        Intrinsics.checkNotNullExpressionValue(valueView, "binding.txtValue");
        CommonUtilsKt.setLinearGradient(valueView, Color.parseColor("#DC23E4"), Color.parseColor("#85038B"));
      }
    }

  }

  public final Function2<BirthdayGifts, Integer, Unit> getOnGetRewardedClick() {
    return this.onGetRewardedClick;
  }
}
