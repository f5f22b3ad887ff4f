/*
 * Describes one search category filled by Gson; getId and getName turn a missing value into "",
 * while getData returns null when the server sent no items, so callers must check it.
 */
package vn.brivinia.mytvb2c.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One category of a search answer (data_cate.categories); data holds its items when the server sent them along. */
public final class SearchCategoryModel {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("poster_layout")
    private int posterLayout;
    @SerializedName("data")
    private List<ContentModel> data;

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getPosterLayout() {
        return posterLayout;
    }

    public List<ContentModel> getData() {
        return data;
    }
}
