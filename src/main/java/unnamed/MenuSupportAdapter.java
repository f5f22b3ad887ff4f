/*
 * RecyclerView ListAdapter that shows MenuSupportModel menu entries, each with an HTML-formatted
 * title and an icon taken from a drawable resource or loaded from a URL with Glide. List diffing
 * runs on a background executor and matches entries by menu id. Each bind sets click and focus
 * listeners on the row: a click is passed to clickListener, and a focus change swaps a remote
 * icon, sets the title weight, and then calls focusListener.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;
import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.data.models.MenuSupportModel;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class MenuSupportAdapter extends ListAdapter<MenuSupportModel, MenuSupportAdapter.MenuViewHolder> {
    public final kotlin.jvm.functions.Function1<MenuSupportModel, kotlin.Unit> clickListener;
    public final Context context;
    public final kotlin.jvm.functions.Function2<Boolean, MenuSupportModel, kotlin.Unit> focusListener;

    public MenuSupportAdapter(Context context, kotlin.jvm.functions.Function2<Boolean, MenuSupportModel, kotlin.Unit> focusListener, kotlin.jvm.functions.Function1<MenuSupportModel, kotlin.Unit> clickListener) {
        super(new AsyncDifferConfig.Builder<>(new DiffUtil.ItemCallback<MenuSupportModel>() {
            @Override
            public boolean areItemsTheSame(MenuSupportModel oldItem, MenuSupportModel newItem) {
                // Rows are matched by menu id, so a changed entry with the same id is updated in
                // place rather than removed and inserted.
                return Objects.equals(oldItem.getMenuId(), newItem.getMenuId());
            }

            @Override
            public boolean areContentsTheSame(MenuSupportModel oldItem, MenuSupportModel newItem) {
                // Only the title is compared, so a change to just the icon fields or iconRes is
                // not seen as a content change and does not rebind the row.
                return Objects.equals(oldItem.getMenuTitle(), newItem.getMenuTitle());
            }
        }).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        this.context = context;
        this.focusListener = focusListener;
        this.clickListener = clickListener;
    }

    /**
     * Glide is tied to the application context rather than an activity, and DiskCacheStrategy.ALL
     * caches both source and transformed images on disk.
     */
    public final void loadImage(String url, CustomImageView imageView) {
        ((RequestBuilder) com.bumptech.glide.Glide.with(this.context.getApplicationContext()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        MenuSupportModel item = getItem(position);
        holder.bind(item);
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches item views itself.
        MenuItemBinding binding = MenuItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new MenuViewHolder(binding);
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final MenuItemBinding binding;

        public static final void onItemClick(MenuSupportAdapter adapter, MenuSupportModel item, View view) {
            adapter.clickListener.invoke(item);
        }

        // Remote icons switch to the active image while focused; the title turns bold.
        public static final void onItemFocusChange(MenuSupportModel item, MenuSupportAdapter adapter, MenuViewHolder holder, View view, boolean hasFocus) {
            // A positive iconRes means a local drawable that bind has already set, so only remote
            // icons are reloaded on focus change.
            if (!(item.getIconRes() > 0)) {
                String url = "";
                // Example: hasFocus true with a null active image leaves url as the empty string,
                // which is still handed to Glide.
                String menuImageActive = hasFocus ? item.getMenuImageActive() : item.getMenuImageInActive();
                if (menuImageActive != null) {
                    url = menuImageActive;
                }
                CustomImageView imageView = holder.binding.icon;
                adapter.loadImage(url, imageView);
            }
            if (hasFocus) {
                // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL; a null family keeps the
                // current one.
                holder.binding.title.setTypeface(null, 1);
            } else {
                holder.binding.title.setTypeface(null, 0);
            }
            // Runs after the icon and title are updated, passing the new focus state first and
            // then the item.
            adapter.focusListener.invoke(hasFocus, item);
        }

        public MenuViewHolder(MenuItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(MenuSupportModel item) {
            View view = this.itemView;
            final MenuSupportAdapter adapter = MenuSupportAdapter.this;
            // Titles can hold HTML markup, so they go through toHtml before display.
            this.binding.title.setText(CommonExtensionsKt.toHtml(item.getMenuTitle()));
            if (item.getIconRes() > 0) {
                this.binding.icon.setImageResource(item.getIconRes());
            } else {
                String menuImageInActive = item.getMenuImageInActive();
                // A null URL becomes an empty string before it reaches loadImage.
                if (menuImageInActive == null) {
                    menuImageInActive = "";
                }
                CustomImageView imageView = this.binding.icon;
                adapter.loadImage(menuImageInActive, imageView);
            }
            // Listeners are set again on every bind, replacing those of any item this recycled
            // view showed before, so each callback gets the current item.
            view.setOnClickListener(clicked -> onItemClick(adapter, item, clicked));
            view.setOnFocusChangeListener((focused, hasFocus) -> onItemFocusChange(item, adapter, this, focused, hasFocus));
        }
    }
}
