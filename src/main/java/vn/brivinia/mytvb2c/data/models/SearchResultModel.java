/*
 * Holds a search answer filled by Gson through its private fields. The string getter turns null
 * into "", and the list getters create and keep an empty list on first call, so callers always get
 * a list they can change and their changes stay in the model.
 */
package vn.brivinia.mytvb2c.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A search answer as SearchRepository shapes it: the categories (data_cate), the items of the
 * selected category (data_list), its id, its poster layout and whether titles show.
 */
public final class SearchResultModel {
    @SerializedName("data_cate")
    private SearchCateCommonModel cateCommonModel;
    @SerializedName("data_list")
    private List<ContentModel> dataList;
    @SerializedName("cate_id_selected")
    private String cateIdSelected;
    @SerializedName("poster_layout")
    private int posterLayout;
    @SerializedName("show_title")
    private int showTitle;

    public SearchCateCommonModel getCateCommonModel() {
        return cateCommonModel;
    }

    /** Never null; the screens take items off its end. */
    public List<ContentModel> getDataList() {
        // The new list is stored, not just returned, so items a screen removes stay removed on the
        // next call.
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public String getCateIdSelected() {
        return cateIdSelected == null ? "" : cateIdSelected;
    }

    public int getPosterLayout() {
        return posterLayout;
    }

    public int getShowTitle() {
        return showTitle;
    }

    /** The category list; isValue: the items of a category come from their own request (paged). */
    public static final class SearchCateCommonModel {
        @SerializedName("is_value")
        private boolean isValue;
        @SerializedName("categories")
        private List<SearchCategoryModel> categories;

        public boolean isValue() {
            return isValue;
        }

        public List<SearchCategoryModel> getCategories() {
            // Same lazy creation as getDataList: an answer without categories yields one kept,
            // empty list.
            if (categories == null) {
                categories = new ArrayList<>();
            }
            return categories;
        }
    }
}
