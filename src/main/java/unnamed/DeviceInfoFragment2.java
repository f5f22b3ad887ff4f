/*
 * Shows device information as a list of title/value rows. onCreate fills deviceInfoItems once,
 * while it is still empty, from build, device, app-configuration and 4K-capability data.
 * onCreateView inflates the data-binding layout only the first time and keeps it in binding,
 * wiring a RecyclerView whose DeviceInfoAdapter reads deviceInfoItems directly by position and is
 * given no change notifications.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.common.App;
import vn.brivinia.mytvb2c.common.AppConfig;
import vn.brivinia.mytvb2c.helper.DividerItemDecoration;
import vn.brivinia.mytvb2c.helper.EnvironmentHelper;
import vn.brivinia.mytvb2c.model.Support4KInfoModel;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoFragment2 extends BaseReloadFragment<Object> {
    /**
     * Kept across view recreation: onCreateView inflates only while this is null, so later calls
     * return the same root view and adapter.
     */
    public RecyclerBindingBase binding;
    /**
     * Shared with DeviceInfoAdapter, which reads its size and rows by position; onCreate appends
     * only while it is empty, so the rows are built once per fragment instance.
     */
    public List<InfoItem> deviceInfoItems = new ArrayList<>();

    /**
     * One row of the list; both parts must be non-null, and the adapter passes the whole object to
     * the item binding as its model.
     */
    public final class InfoItem {
        public final String title;
        public final String value;

        public InfoItem(String title, String value) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(value, "value");
            this.title = title;
            this.value = value;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getValue() {
            return this.value;
        }
    }

    /**
     * Reads the default display's metrics into a fresh DisplayMetrics and formats them as width x
     * height, e.g. 1920 and 1080 give "1920x1080"; requireActivity throws if the fragment is not
     * attached.
     */
    public final String getScreenResolution() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels + "x" + displayMetrics.heightPixels;
    }

    public final void setupRecyclerView(RecyclerBindingBase recyclerBinding) {
        // The divider drawable is fetched through activity(), so an attached context is needed
        // here.
        recyclerBinding.recycler.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(activity(), R.drawable.divider_account_info)));
        // Tells the recycler that item changes do not alter its own size.
        recyclerBinding.recycler.setHasFixedSize(true);
        recyclerBinding.recycler.setAdapter(new DeviceInfoAdapter());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Stops rows from being appended a second time if onCreate runs again on the same
        // instance.
        if (this.deviceInfoItems.isEmpty()) {
            String androidID = App.Companion.getAndroidId();
            ErrorCodeHelper appUtils = ErrorCodeHelper.INSTANCE;
            String deviceModel = appUtils.getDeviceModel();
            String screenResolution = getScreenResolution();
            String osVersion = Build.VERSION.RELEASE;
            this.deviceInfoItems.add(new InfoItem("Model", deviceModel));
            List<InfoItem> items = this.deviceInfoItems;
            String brand = Build.BRAND;
            Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
            items.add(new InfoItem("Brand", brand));
            this.deviceInfoItems.add(new InfoItem("Serial", androidID));
            this.deviceInfoItems.add(new InfoItem(getString(R.string.app_version_simple), "4.33.0_494_2407240030"));
            Intrinsics.checkNotNullExpressionValue(osVersion, "osVersion");
            this.deviceInfoItems.add(new InfoItem("OS Version", osVersion));
            // The environment URL, DRM level and socket server rows are added only when the user
            // type is "2" or the stored environment ID is anything other than 1.
            if (Intrinsics.areEqual(AppConfig.INSTANCE.getUserType(), "2") || StorageUtils.INSTANCE.getEnvironmentId() != 1) {
                this.deviceInfoItems.add(new InfoItem(getString(R.string.title_environment), EnvironmentHelper.INSTANCE.getBaseApiUrl()));
                this.deviceInfoItems.add(new InfoItem("DRM Level", App.Companion.getDrmLevel()));
                this.deviceInfoItems.add(new InfoItem("Socket Server", AppConfig.INSTANCE.getRemoteUrl()));
            }
            // The resolution is computed earlier but appended here, after the optional diagnostic
            // rows, which fixes its place in the row order.
            this.deviceInfoItems.add(new InfoItem(getString(R.string.title_resolution), screenResolution));
            // A device whose model reports inBlackList == 1 gets a single 4K "no" row and returns
            // before the probes run; a null model or any other value falls through to the probes.
            if (AppConfig.INSTANCE.getSupport4KInfoModel() != null) {
                Support4KInfoModel support4KInfoModel = AppConfig.INSTANCE.getSupport4KInfoModel();
                if (support4KInfoModel != null && support4KInfoModel.getInBlackList() == 1) {
                    List<InfoItem> blockedItems = this.deviceInfoItems;
                    String supportLabel = getString(R.string.support_4k);
                    Intrinsics.checkNotNullExpressionValue(supportLabel, "getString(R.string.support_4k)");
                    String noLabel = getString(R.string.action_no);
                    Intrinsics.checkNotNullExpressionValue(noLabel, "getString(R.string.action_no)");
                    blockedItems.add(new InfoItem(supportLabel, noLabel));
                    return;
                }
            }
            // Probes 4K support at the 25 and 50 rates that the label reports; when both fail, the
            // row gets the localized "no" label and the method returns.
            boolean support4KAt25 = appUtils.isSupport4K(25.0d);
            boolean support4KAt50 = appUtils.isSupport4K(50.0d);
            if (!support4KAt25 && !support4KAt50) {
                List<InfoItem> unsupportedItems = this.deviceInfoItems;
                String supportLabel = getString(R.string.support_4k);
                Intrinsics.checkNotNullExpressionValue(supportLabel, "getString(R.string.support_4k)");
                String noLabel = getString(R.string.action_no);
                Intrinsics.checkNotNullExpressionValue(noLabel, "getString(R.string.action_no)");
                unsupportedItems.add(new InfoItem(supportLabel, noLabel));
                return;
            }
            // At least one probe passed to reach here, so one branch always applies: both rates
            // give "<yes>, 25 fps, 50 fps", only 50 gives "<yes>, 50 fps".
            String yesLabel = getString(R.string.action_yes);
            if (support4KAt25 && support4KAt50) {
                yesLabel = yesLabel + ", 25 fps, 50 fps";
            } else if (support4KAt25) {
                yesLabel = yesLabel + ", 25 fps";
            } else if (support4KAt50) {
                yesLabel = yesLabel + ", 50 fps";
            }
            List<InfoItem> supportedItems = this.deviceInfoItems;
            String supportLabel = getString(R.string.support_4k);
            Intrinsics.checkNotNullExpressionValue(supportLabel, "getString(R.string.support_4k)");
            supportedItems.add(new InfoItem(supportLabel, yesLabel));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates and sets up the recycler only on the first call; later calls reuse the retained
        // binding and its adapter.
        if (this.binding == null) {
            RecyclerBindingBase recyclerBinding = (RecyclerBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_device_info, viewGroup, false);
            this.binding = recyclerBinding;
            Intrinsics.checkNotNull(recyclerBinding);
            setupRecyclerView(recyclerBinding);
        }
        RecyclerBindingBase currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        View root = currentBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }

    @Override
    public LogScreen getLogBHScreen() {
        return LogScreen.SUPPORT_DEVICE_INFO;
    }

    public final class DeviceInfoAdapter extends RecyclerView.Adapter<DeviceInfoAdapter.ItemViewHolder> {

        public final class ItemViewHolder extends RecyclerView.ViewHolder {
            public final ItemDeviceInfoBinding binding;

            public ItemViewHolder(ItemDeviceInfoBinding binding) {
                super(binding.getRoot());
                Intrinsics.checkNotNullParameter(binding, "binding");
                this.binding = binding;
            }

            public final void bind(InfoItem infoItem) {
                Intrinsics.checkNotNullParameter(infoItem, "item");
                this.binding.setModel(infoItem);
            }
        }

        public DeviceInfoAdapter() {
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemCount() {
            return DeviceInfoFragment2.this.deviceInfoItems.size();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public int getItemViewType(int i) {
            return i;
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Inflates with the fragment's activity, which must still be attached; the item view
            // is not attached here because the RecyclerView adds it itself.
            FragmentActivity activity = DeviceInfoFragment2.this.getActivity();
            Intrinsics.checkNotNull(activity);
            ItemDeviceInfoBinding itemBinding = ItemDeviceInfoBinding.inflate(LayoutInflater.from(activity), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(inflater, parent, false)");
            return new ItemViewHolder(itemBinding);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.Adapter
        public void onBindViewHolder(ItemViewHolder holder, int i) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            // Position i indexes the shared deviceInfoItems list directly.
            holder.bind(DeviceInfoFragment2.this.deviceInfoItems.get(i));
        }
    }
}
