/*
 * Abstract data-binding base for the device management screen. It holds the screen's layout
 * groups, a loading view, two list and grid pairs and a title. The two inflate methods are the
 * entry points; both go through ViewDataBinding.inflateInternal with the fragment_manage_device
 * layout, which creates the views and returns the matching binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

import vn.brivinia.mytvb2c.widget.CustomRecyclerView;
import vn.brivinia.mytvb2c.widget.CustomTextView;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;

/**
 * Every view field is final and annotated non-null once the object is constructed.
 */
public abstract class ManageDeviceBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat groupOne;

  @NonNull
  public final LinearLayoutCompat groupTwo;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final LinearLayoutCompat groupThree;

  @NonNull
  public final LinearLayoutCompat groupFour;

  @NonNull
  public final FrameLayout containerFrame;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final CustomRecyclerView deviceList;

  @NonNull
  public final CustomVerticalGridView deviceGrid;

  @NonNull
  public final CustomRecyclerView secondList;

  @NonNull
  public final CustomVerticalGridView secondGrid;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Views arrive in field order. Several of them share a type (four LinearLayoutCompats, plus two
   * each of ConstraintLayout, CustomRecyclerView and CustomVerticalGridView), so a misplaced
   * argument still compiles.
   */
  public ManageDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat groupOne, LinearLayoutCompat groupTwo, ConstraintLayout layoutOne,
      ConstraintLayout layoutTwo, LinearLayoutCompat groupThree, LinearLayoutCompat groupFour,
      FrameLayout containerFrame, SpinKitView loadingView, CustomRecyclerView deviceList,
      CustomVerticalGridView deviceGrid, CustomRecyclerView secondList,
      CustomVerticalGridView secondGrid, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.groupThree = groupThree;
    this.groupFour = groupFour;
    this.containerFrame = containerFrame;
    this.loadingView = loadingView;
    this.deviceList = deviceList;
    this.deviceGrid = deviceGrid;
    this.secondList = secondList;
    this.secondGrid = secondGrid;
    this.titleText = titleText;
  }

  @NonNull
  public static ManageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The four-argument overload does the work; this overload always passes null as the binding
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated overload that takes an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static ManageDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated view is added to root. Root may be null, in which
    // case no layout params are taken from it.
    return ViewDataBinding.<ManageDeviceBinding>inflateInternal(inflater, vn.brivinia.mytvb2c.R.layout.fragment_manage_device, root, attachToRoot, bindingComponent);
  }
}
