/*
 * Shows a read-only list of device and app details as title/value rows. onCreate fills infoItems
 * once, before onCreateView inflates the layout and attaches DeviceInfoAdapter. The adapter reads
 * infoItems directly for its count and its rows, so the list is already complete when it first
 * draws. The binding is inflated on the first onCreateView and reused after that, and each row
 * passes one InfoItem to the item layout through data binding.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.common.App;
import vn.brivinia.mytvb2c.common.AppConfig;
import vn.brivinia.mytvb2c.helper.DividerItemDecoration;
import vn.brivinia.mytvb2c.helper.EnvironmentHelper;
import vn.brivinia.mytvb2c.model.Support4KInfoModel;
import vn.brivinia.mytvb2c.utils.StorageUtils;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public final class DeviceInfoFragment extends BaseReloadFragment<Object> {
    public List<InfoItem> infoItems = new ArrayList<>();
    public RecyclerBindingBase binding;

    /**
     * Formats the default display's pixel size as width x height, so 1920 and 1080 give
     * "1920x1080". requireActivity throws IllegalStateException if the fragment is not attached to
     * an activity.
     */
    public final String getResolution() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;

        return width + "x" + height;
    }

    /**
     * Adds a divider between rows and sets the adapter. setHasFixedSize tells RecyclerView that
     * adapter changes do not change the list's own size, so it can skip re-measuring.
     */
    public final void setupRecyclerView(RecyclerBindingBase binding) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(ContextCompat.getDrawable(activity(), R.drawable.divider_account_info));
        binding.recycler.addItemDecoration(itemDecoration);
        binding.recycler.setHasFixedSize(true);
        binding.recycler.setAdapter(new DeviceInfoAdapter());
    }

    @Override
    public LogScreen getLogBHScreen() {
        return LogScreen.SUPPORT_DEVICE_INFO;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The guard stops rows from being added a second time when onCreate runs again on an
        // instance whose list is already filled.
        if (infoItems.isEmpty()) {
            App.Companion companion = App.Companion;
            String androidId = companion.getAndroidId();
            String model = ErrorCodeHelper.INSTANCE.getDeviceModel();
            String resolution = getResolution();
            String osVersion = Build.VERSION.RELEASE;
            // Thêm model máy
            infoItems.add(new InfoItem("Model", model));
            // Thêm brand máy
            infoItems.add(new InfoItem("Brand", Build.BRAND));
            // Thêm serial
            infoItems.add(new InfoItem("Serial", androidId));
            // Thêm phiên bản app
            infoItems.add(new InfoItem(getString(R.string.app_version_simple), "4.33.0_494_2407240030"));
            // Thêm phiên bản android
            infoItems.add(new InfoItem("OS Version", osVersion));

            // The environment, DRM level and socket server rows are added only when the user type
            // is exactly "2" or the stored environment id is anything other than 1. Objects.equals
            // keeps a null user type from throwing.
            if (Objects.equals(AppConfig.INSTANCE.getUserType(), "2") || StorageUtils.INSTANCE.getEnvironmentId() != 1) {
                // Thêm tên môi trường
                infoItems.add(new InfoItem(getString(R.string.title_environment), EnvironmentHelper.INSTANCE.getBaseApiEMC()));
                // Thêm DRM level
                infoItems.add(new InfoItem("DRM Level", companion.getDrmLevel()));
                // Thêm socket server
                infoItems.add(new InfoItem("Socket Server", AppConfig.INSTANCE.getRemoteUrl()));
            }

            // Thêm độ phân giải
            infoItems.add(new InfoItem(getString(R.string.title_resolution), resolution));
            // Thêm hỗ trợ 4k
            if (AppConfig.INSTANCE.getSupport4KInfoModel() != null) {
                Support4KInfoModel support4KInfoModel = AppConfig.INSTANCE.getSupport4KInfoModel();
                // A blacklist flag of 1 adds a "no" 4K row and returns, so the decoder checks
                // below are skipped. Any other flag value, or a missing model, falls through to
                // those checks.
                boolean isInBlackList = support4KInfoModel != null && support4KInfoModel.getInBlackList() == 1;
                if (isInBlackList) {
                    infoItems.add(new InfoItem(getString(R.string.support_4k), getString(R.string.action_no)));
                    return;
                }
            }

            boolean isSupport4k25Fps = ErrorCodeHelper.INSTANCE.isSupport4K(25.0);
            boolean isSupport4k50Fps = ErrorCodeHelper.INSTANCE.isSupport4K(50.0);

            // Both checks true gives the yes text plus ", 25 fps, 50 fps". Only the 50 fps check
            // true gives the yes text plus ", 50 fps". Neither true gives the plain no text.
            if (isSupport4k25Fps || isSupport4k50Fps) {
                String result = getString(R.string.action_yes);
                if (isSupport4k25Fps && isSupport4k50Fps) {
                    result += ", 25 fps, 50 fps";
                } else if (isSupport4k25Fps) {
                    result += ", 25 fps";
                } else if (isSupport4k50Fps) {
                    result += ", 50 fps";
                }

                // Thêm hỗ trợ 4k
                infoItems.add(new InfoItem(getString(R.string.support_4k), result));
            } else {
                // Thêm hỗ trợ 4k
                infoItems.add(new InfoItem(getString(R.string.support_4k), getString(R.string.action_no)));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because inflation happens only while binding is null, later calls return the same root
        // view and keep the adapter already set on its recycler.
        if (this.binding == null) {
            this.binding = (RecyclerBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_emc_device_info, container, false);
            setupRecyclerView(this.binding);
        }
        assert binding != null;
        return binding.getRoot();
    }

    /**
     * Immutable title/value pair for one row. As an inner class, each item also holds a reference
     * to the fragment.
     */
    public final class InfoItem {
        public final String title;
        public final String value;

        public InfoItem(String title, String value) {
            this.title = title;
            this.value = value;
        }

        public final String getTitle() {
            return title;
        }

        public final String getValue() {
            return value;
        }
    }

    public final class DeviceInfoAdapter extends RecyclerView.Adapter<DeviceInfoAdapter.DeviceInfoViewHolder> {
        @Override
        public DeviceInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            EmcItemDeviceInfoBinding binding = EmcItemDeviceInfoBinding.inflate(LayoutInflater.from(getActivity()), parent, false);
            return new DeviceInfoViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(DeviceInfoViewHolder holder, int position) {
            holder.bind(infoItems.get(position));
        }

        @Override
        public int getItemCount() {
            return infoItems.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returning the position makes every row its own view type, so RecyclerView reuses a
            // holder only for the same position. onCreateViewHolder ignores the type and builds
            // the same layout each time.
            return position;
        }

        public final class DeviceInfoViewHolder extends RecyclerView.ViewHolder {
            public final EmcItemDeviceInfoBinding binding;

            public DeviceInfoViewHolder(EmcItemDeviceInfoBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * Passes the item to the row layout's data-binding variable, and that layout decides
             * how the title and value appear.
             */
            public final void bind(InfoItem item) {
                binding.setModel(item);
            }
        }
    }
}
