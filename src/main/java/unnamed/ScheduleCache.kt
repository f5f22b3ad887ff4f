/*
 * A process-wide object, so its state lasts until clean runs. Lists are stored under one key that
 * joins day and category id with "|". They are copied both ways: pushData keeps a copy and getData
 * hands one out, so edits outside never reach the stored lists. Pushing the same pair again
 * replaces its list. Categories, day count and logo are overwrite-only values.
 */
package unnamed

import vn.brivinia.mytvb2c.model.EpgModel
import vn.brivinia.mytvb2c.model.EpgSchedule

/**
 * Programme guide lists of the open guide screen, per day ("yyyyMMdd") and category id, with the
 * categories, day count and logo of the last answer. The screen cleans it when it closes.
 */
object ScheduleCache {
    private val data: MutableMap<String, MutableList<EpgSchedule>> = mutableMapOf()
    private val categories: MutableList<EpgModel.CateModel> = mutableListOf()
    private var numDay: Int = 0
    private var logo: String = ""

    /** True once any list was stored. */
    fun cached(): Boolean = data.isNotEmpty()

    /** A copy of the stored list, empty when none is stored. */
    fun getData(date: String, cateId: String): MutableList<EpgSchedule> =
        data["$date|$cateId"]?.toMutableList() ?: mutableListOf()

    fun pushData(date: String, cateId: String, schedules: List<EpgSchedule>) {
        data["$date|$cateId"] = schedules.toMutableList()
    }

    fun getCategories(): List<EpgModel.CateModel> = categories

    /**
     * Clears before copying, so passing the list from getCategories, which is the stored list
     * itself, leaves it empty.
     */
    fun setCategories(list: List<EpgModel.CateModel>) {
        categories.clear()
        categories.addAll(list)
    }

    fun getNumDay(): Int = numDay

    fun setNumDay(value: Int) {
        numDay = value
    }

    fun getLogo(): String = logo

    fun setLogo(value: String) {
        logo = value
    }

    fun clean() {
        data.clear()
        categories.clear()
        numDay = 0
        logo = ""
    }
}
