/*
 * Keeps the live channel list and its categories in one process-wide object, and turns
 * remote-control key events into channel-play broadcasts. setChannelList fills and sorts channels.
 * handleKeyPress sends channel up and down to playNext or playPrevious, which move currentIndex
 * with wraparound, and sends digit keys to handleNumberInput, which builds up to three digits in
 * pendingNumber and looks the result up by sortOrder. Every path ends in sendPlayBroadcast, which
 * reads currentChannelNumber, so that field is set before each call. reset clears the navigation
 * state, and resetAll also empties both lists.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import vn.brivinia.mytvb2c.common.App
import vn.brivinia.mytvb2c.data.models.CategoryModel
import vn.brivinia.mytvb2c.data.models.ContentModel
import java.util.Locale
import com.google.gson.JsonObject

object ChannelManager {


    /**
     * Kept sorted by sortOrder after setChannelList; currentIndex is a position in this list.
     */
    val channels = mutableListOf<ContentModel>()
    val channelCateList = mutableListOf<CategoryModel>()
    /**
     * Position of the channel last reached by channel up or down, or by a digit lookup. -1 means
     * there is no position yet, which makes playNext and playPrevious first locate the channel
     * from the incoming id.
     */
    private var currentIndex = -1

    /**
     * Digits typed so far; -1 means none since the last reset, so the next digit starts from
     * currentChannelNumber.
     */
    var pendingNumber: Int = -1
    var currentChannelNumber: Int = 0
    var currentChannel: ContentModel? = null

    //region Public
    fun setChannelList(data: List<ContentModel>) {
        // The list is replaced in place, so a reference returned earlier by getChannelList sees
        // the new content; currentIndex is not changed here and now points into the new order.
        channels.clear()
        channels.addAll(data)
        /*
          Automatically sort the channel list by sortOrder if there are two or more channels.
          */
        if (channels.size > 1) channels.sortWith(SortOrderComparator())
    }

    fun setChannelCateList(cateList: List<CategoryModel>) {
        channelCateList.clear()
        channelCateList.addAll(cateList)
    }

    /**
     * Handles key presses for remote control navigation
     * @param data JSON object containing key_code and other data
     * @param bundle Additional data bundle
     *
     * Key code values from remote:
     * - 7/144: Key '0'
     * - 8-15/145-152: Keys '1'-'8'
     * - 16/153: Key '9'
     * - 166: Channel Up (CH+)
     * - 167: Channel Down (CH-)
     * - Other keys: handled as number input
     *
     * Behaviour:
     * - Handles all remote number keys (0-9) for direct channel input
     * - Supports channel navigation up/down
     * - Accumulates numbers for multi-digit channel numbers
     * - Sends a channel number broadcast
     *
     * Edge cases:
     * - Invalid channel numbers: broadcasts without a channel model
     * - Empty channel list: ignored
     */
    fun handleKeyPress(data: JsonObject, bundle: Bundle?) {
        // The data object must carry key_code; current_channel_id is read only for channel up and
        // down.
        if (channels.isEmpty()) return

        val keyCode = data["key_code"].asInt
        when (keyCode) {
            KeyEvent.KEYCODE_CHANNEL_UP -> playNext(data["current_channel_id"].asString, bundle)
            KeyEvent.KEYCODE_CHANNEL_DOWN -> playPrevious(
                data["current_channel_id"].asString,
                bundle
            )

            else -> handleNumberInput(keyCode, bundle)

        }

    }

    fun getChannelList(cateId: String = ""): List<ContentModel> {
        // An empty id or "0" returns the backing list itself rather than a filtered copy.
        return if (cateId != "" && cateId != "0") {
            // listId holds comma-separated category ids and matching is on whole tokens, so "3,12"
            // matches "12" but not "1"; a null listId never matches.
            channels.filter { it.listId?.split(",")?.contains(cateId) ?: false }
        } else channels
    }

    fun findChannelByChannelName(
        channelName: String
    ): ContentModel? {
        // Case-insensitive substring match that returns the first hit in sortOrder order; an empty
        // name matches the first channel.
        channels.forEach {
            if (it.contentTitle.lowercase(Locale.ROOT)
                    .contains(channelName.lowercase(Locale.ROOT))
            ) {
                return it
            }
        }
        return null
    }

    fun resetAll(){
        channels.clear()
        channelCateList.clear()
        reset()
    }
    //endregion

    fun findChannelBySortOrder(
        sortOrder: Int
    ): ContentModel? {
        // Zero has no list entry, so a new model with contentId "channel_zero" is returned instead
        // of null; setCurrentIndexFromModel leaves currentIndex alone for it.
        if (sortOrder == 0) return ContentModel(
            contentId = "channel_zero"
        )

        channels.forEach {
            if (it.sortOrder.toInt() == sortOrder) {
                return it
            }
        }
        return null
    }

    fun findChannelById(
        channelId: String
    ): ContentModel? {
        // An empty id is never looked up and gives null, which setCurrentIndexFromModel turns into
        // index 0.
        if (!TextUtils.isEmpty(channelId)) {
            channels.forEach {
                if (it.contentId == channelId) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Every digit branch zeroes currentChannelNumber, which only matters when pendingNumber is -1:
     * the first digit after a reset then starts from 0.
     */
    private fun handleNumberInput(keyCode: Int, bundle: Bundle?) {
        var key = 0
        when (keyCode) {
            KeyEvent.KEYCODE_0, KeyEvent.KEYCODE_NUMPAD_0 -> {
                currentChannelNumber = 0
                key = 0
            }

            KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_NUMPAD_1 -> {
                currentChannelNumber = 0
                key = 1
            }

            KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_NUMPAD_2 -> {
                currentChannelNumber = 0
                key = 2
            }

            KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_NUMPAD_3 -> {
                currentChannelNumber = 0
                key = 3
            }

            KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_NUMPAD_4 -> {
                currentChannelNumber = 0
                key = 4
            }

            KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_NUMPAD_5 -> {
                currentChannelNumber = 0
                key = 5
            }

            KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_NUMPAD_6 -> {
                currentChannelNumber = 0
                key = 6
            }

            KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_NUMPAD_7 -> {
                currentChannelNumber = 0
                key = 7
            }

            KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_NUMPAD_8 -> {
                currentChannelNumber = 0
                key = 8
            }

            KeyEvent.KEYCODE_9, KeyEvent.KEYCODE_NUMPAD_9 -> {
                currentChannelNumber = 0
                key = 9
            }

            else -> return
        }


        // Digits append until a fourth would pass 999, which restarts the entry. Pressing 1, 2, 3
        // gives 1, 12, 123; then 4 gives 1234, which is over 999, so pendingNumber becomes 4.
        if (pendingNumber == -1) pendingNumber = currentChannelNumber
        val temp = pendingNumber * 10 + key
        pendingNumber = if (temp > 999) key else temp

        currentChannelNumber = pendingNumber

        // This local value shadows the currentChannel property, so digit input leaves that
        // property unchanged.
        val currentChannel = findChannelBySortOrder(currentChannelNumber)

        // An unknown number, or a channel with enableRemoteNumber "0", still broadcasts, with a
        // null model and the typed number, and currentIndex stays as it was.
        if (currentChannel == null ||
            currentChannel.enableRemoteNumber == "0"
        ) {
            sendPlayBroadcast(null, bundle)
        } else {
            // Cập nhật currentIndex
            setCurrentIndexFromModel(currentChannel)
            sendPlayBroadcast(currentChannel, bundle)
        }
    }

    private fun playNext(
        channelId: String,
        bundle: Bundle?,
    ) {
        // With no position and no id, the first channel plays as it is, without the
        // enableRemoteNumber check used below.
        if (currentIndex == -1) {
            if (channelId == "") {
                currentIndex = 0
                currentChannel =
                    channels[currentIndex]
                currentChannelNumber = currentChannel?.sortOrder?.toInt() ?: 0
                sendPlayBroadcast(currentChannel, bundle)
                return
            } else setCurrentIndexFromModel(findChannelById(channelId))
        }
        // An id that is not in the list sets index 0 before this step, so the second channel
        // plays. The index wraps: with 3 channels, index 2 moves to 0.
        if (currentIndex == channels.size - 1) currentIndex = 0
        else currentIndex += 1

        currentChannel = channels[currentIndex]
        // Channels that refuse remote numbers are skipped by recursing; if every channel has
        // enableRemoteNumber "0" the key is dropped.
        if (currentChannel == null || currentChannel?.enableRemoteNumber == "0") {
            // Each recursive call skips the -1 setup because currentIndex is now set, so it
            // advances one more step; the any check makes sure an eligible channel is eventually
            // reached.
            if (channels.any { it.enableRemoteNumber != "0" }) playNext(channelId, bundle)
        } else {
            currentChannelNumber = currentChannel?.sortOrder?.toInt() ?: 0
            sendPlayBroadcast(currentChannel, bundle)
        }
    }

    private fun playPrevious(
        channelId: String,
        bundle: Bundle?,
    ) {
        if (currentIndex == -1) {
            if (channelId == "") {
                currentIndex = 0
                currentChannel =
                    channels[currentIndex]
                currentChannelNumber = currentChannel?.sortOrder?.toInt() ?: 0
                sendPlayBroadcast(currentChannel, bundle)
                return
            } else setCurrentIndexFromModel(findChannelById(channelId))
        }
        // Works like playNext in reverse: index 0 wraps to the last channel, and ineligible
        // channels are skipped the same way.
        if (currentIndex == 0) currentIndex = channels.size - 1
        else currentIndex -= 1

        currentChannel = channels[currentIndex]
        if (currentChannel == null || currentChannel?.enableRemoteNumber == "0") {
            if (channels.any { it.enableRemoteNumber != "0" }) playPrevious(channelId, bundle)
        } else {
            currentChannelNumber = currentChannel?.sortOrder?.toInt() ?: 0
            sendPlayBroadcast(currentChannel, bundle)
        }
    }

    private fun sendPlayBroadcast(channel: ContentModel?, bundle: Bundle?) {
        val context = App.instance
        val intent =
            Intent().apply {
                action = "b2c.play.channel"
                putExtra("channel_model", channel)
                // The number is sent even when channel is null, so the receiver still gets the
                // digits for an unmatched number.
                putExtra("channel_num", currentChannelNumber.toString())
                // Each bundle entry is copied through getString, so values that are not strings
                // arrive as null.
                bundle?.keySet()?.forEach { putExtra(it, bundle.getString(it)) }
            }
        context.sendBroadcast(intent)
    }

    /**
     * Only a real model found in the list moves currentIndex. The channel_zero model and an id
     * that is not present leave it unchanged, and null sets it to 0.
     */
    private fun setCurrentIndexFromModel(channelModel: ContentModel?) {
        when {
            channelModel != null && channelModel.contentId != "channel_zero" -> {
                if (channels.isEmpty()) currentIndex = -1
                else {
                    for ((index, model) in channels.withIndex()) {
                        if (model.contentId == channelModel.contentId) {
                            currentIndex = index
                            break
                        }
                    }
                }
            }

            channelModel == null -> currentIndex = 0
        }
    }

    /**
     * Clears navigation state only; both lists and currentChannel are kept.
     */
    fun reset() {
        currentChannelNumber = 0
        pendingNumber = -1
        currentIndex = -1
    }

    /**
     * Orders channels by the integer value of sortOrder, ascending.
     */
    class SortOrderComparator : Comparator<ContentModel> {
        override fun compare(
            o1: ContentModel,
            o2: ContentModel,
        ): Int {
            return o1.sortOrder.toInt().compareTo(
                o2.sortOrder.toInt()
            )
        }
    }
}
