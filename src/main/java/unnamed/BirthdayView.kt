/*
 * Callbacks through which a presenter hands birthday results to a screen. Every payload may be
 * null except onDataBirthdayInfo's.
 */
package unnamed

import com.google.gson.JsonObject
import vn.brivinia.mytvb2c.model.birthday.BirthdayCheckStatus
import vn.brivinia.mytvb2c.model.birthday.BirthdayCheckVnptMoney
import vn.brivinia.mytvb2c.model.birthday.BirthdayChooseGalaxy
import vn.brivinia.mytvb2c.model.birthday.BirthdayChooseTelcoCard
import vn.brivinia.mytvb2c.model.birthday.BirthdayGifts

/**
 * Callbacks of the birthday prize screen (YourPrizeFragment), fed by BirthdayPresenterImpl.
 */
interface BirthdayView : ApiCallback {
    fun onDataBirthdayGifts(gifts: List<BirthdayGifts?>?)

    fun onDataBirthdayCheckStatus(checkStatus: BirthdayCheckStatus?)

    /**
     * Unlike its neighbours, this callback also receives the response code and message, so the
     * screen judges success itself.
     */
    fun onDataChooseGalaxy(code: Int, message: String, data: BirthdayChooseGalaxy?)

    fun onDataChooseTelcoCard(data: BirthdayChooseTelcoCard?)

    fun onDataBirthdayCheckVnptMoney(data: BirthdayCheckVnptMoney?)

    /**
     * Answers of BirthdayPresenter2, the birthday host screen's presenter; the prize screen does
     * not request them, so it leaves them empty.
     */
    fun onDataBirthdayOpen(code: Int, message: String, data: JsonObject?) {
    }

    /**
     * The data here is non-null, unlike onDataBirthdayOpen. The empty default body lets
     * implementers leave it out.
     */
    fun onDataBirthdayInfo(data: JsonObject) {
    }
}
