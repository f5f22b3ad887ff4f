/*
 * Gson maps the check answer into survey configs. surveys and surveysDHSX are lists of
 * ConfigModel, surveyExit is a single config, and each of the three is null when its key is
 * absent. A config carries its limits and its date and time windows as plain data, and the class
 * holds no logic to apply them.
 */
package vn.brivinia.mytvb2c.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of interactive/check-interactive: the surveys configured for the account. Each config
 * names the survey (interactive id), the screen level it shows on, its expiry, how often it may
 * show (overall or per service module), and the date and time ranges it is active in.
 */
data class InteractiveModel(
    @SerializedName("surveys") val surveys: List<ConfigModel>? = null,
    @SerializedName("surveys_dhsx") val surveysDHSX: List<ConfigModel>? = null,
    @SerializedName("survey_exit") val surveyExit: ConfigModel? = null
) {
    /**
     * showLimit is a string defaulting to "0", while the per-module limit is an Int. modules may
     * be null, whereas the two range lists default to empty.
     */
    data class ConfigModel(
        @SerializedName("interactive_id") val interactiveId: String = "",
        @SerializedName("config_id") val configId: String = "",
        @SerializedName("screen_level") val screenLevel: String = "",
        @SerializedName("expire_date") val expireDate: String = "",
        @SerializedName("show_limit") val showLimit: String = "0",
        @SerializedName("modules") val modules: List<ModuleInteractiveConfigModel>? = null,
        @SerializedName("date_ranges") val dateRanges: List<TimeInteractiveConfigModel> = emptyList(),
        @SerializedName("time_ranges") val timeRanges: List<TimeInteractiveConfigModel> = emptyList()
    )

    /**
     * The show limit of one service module; cateId and typeId default to empty when a module
     * config lacks them.
     */
    data class ModuleInteractiveConfigModel(
        @SerializedName("module_id") val moduleId: String = "",
        @SerializedName("show_limit") val showLimit: Int = 0,
        /** The category and content type of the list screen a second-level survey shows on. */
        @SerializedName("cate_id") val cateId: String = "",
        @SerializedName("type_id") val typeId: String = ""
    )

    /** A date range ("yyyy-MM-dd") or a time range ("HH:mm:ss"), both ends included. */
    data class TimeInteractiveConfigModel(
        @SerializedName("from") val from: String = "",
        @SerializedName("to") val to: String = ""
    )
}
