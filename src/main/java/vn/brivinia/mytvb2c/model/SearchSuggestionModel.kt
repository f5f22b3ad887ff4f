package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/** One term of search/suggest. */
data class SearchSuggestionModel(
    @SerializedName("term")
    val term: String = ""
)
