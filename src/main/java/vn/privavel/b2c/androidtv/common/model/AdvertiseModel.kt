/*
 * Describes an advertisement that arrives as JSON and lets it pass between Android components as a
 * Parcel. Gson fills AdvertiseModel and its nested CountDown, Location and Button classes from the
 * keys named in the annotations. Each writeToParcel has a matching CREATOR.createFromParcel that
 * must read values back in exactly the order they were written. Nested objects are written inline
 * into the parent's parcel. An optional CountDown or Location is preceded by an int flag, and the
 * Button list by its element count.
 */
package vn.privavel.b2c.androidtv.common.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is a val except endDate, which is a var and can be replaced after parsing.
 */
data class AdvertiseModel(
        @field:JsonName("advertise_id") val advertiseId: Int,
        @field:JsonName("name") val name: String,
        @field:JsonName("type_content") val typeContent: String,
        @field:JsonName("content") val content: String,
        @field:JsonName("call_module_android") val moduleCall: String,
        @field:JsonName("place_view") val placeView: Int,
        @field:JsonName("number_view") val numberView: Int,
        @field:JsonName("end_date") var endDate: String,
        @field:JsonName("count_down") val countDown: CountDown?,
        @field:JsonName("button") val buttons: List<Button>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel layout is: id, four strings, placeView, numberView, endDate, the countdown flag
     * and an optional countdown, the button count, then each button. createFromParcel below
     * depends on this exact sequence, so a new field must be added at the same position in both
     * places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(advertiseId)
        parcel.writeString(name)
        parcel.writeString(typeContent)
        parcel.writeString(content)
        parcel.writeString(moduleCall)
        parcel.writeInt(placeView)
        parcel.writeInt(numberView)
        parcel.writeString(endDate)
        // Writes 1 and then the countdown when it is present, otherwise a lone 0, so the reader
        // knows whether CountDown fields follow.
        countDown?.let {
            parcel.writeInt(1)
            countDown.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // The size goes first so the reader can size its list and knows how many Button records to
        // consume. An empty list writes just 0.
        parcel.writeInt(buttons.size)
        buttons.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    /**
     * Countdown settings nested in the advert. The number and color are kept as the raw strings
     * from the JSON.
     */
    data class CountDown(
            @field:JsonName("number") val number: String,
            @field:JsonName("color") val textColor: String,
            @field:JsonName("location") val location: Location?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(number)
            parcel.writeString(textColor)
            // Uses the same 0/1 flag scheme as the countdown, so a missing location takes up only
            // one int in the parcel.
            location?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, 0)
            } ?: parcel.writeInt(0)
        }

        /**
         * Placement values stay as unparsed strings, written in the order width, height, top,
         * left, and the creator reads them back in that order.
         */
        data class Location(
                @field:JsonName("width") val width: String,
                @field:JsonName("height") val height: String,
                @field:JsonName("top") val top: String,
                @field:JsonName("left") val left: String
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(width)
                parcel.writeString(height)
                parcel.writeString(top)
                parcel.writeString(left)
            }

            companion object CREATOR : Parcelable.Creator<Location> {
                override fun createFromParcel(parcel: Parcel): Location {
                    // Each !! throws NullPointerException if a null string sits at that slot,
                    // because all four fields are non-null.
                    return Location(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                            parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Location?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<CountDown> {
            override fun createFromParcel(parcel: Parcel): CountDown {
                // Reads the two strings, then the flag written by writeToParcel. A nonzero flag
                // means the Location follows immediately in the same parcel.
                return CountDown(parcel.readString()!!, parcel.readString()!!,
                        if (parcel.readInt() != 0) Location.createFromParcel(parcel) else null)
            }

            override fun newArray(size: Int): Array<CountDown?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One button definition. Its layout values are strings, and typeButton is the only int and is
     * written last.
     */
    data class Button(
            @field:JsonName("title") val title: String,
            @field:JsonName("width") val width: String,
            @field:JsonName("height") val height: String,
            @field:JsonName("top") val top: String,
            @field:JsonName("left") val left: String,
            @field:JsonName("border-radius") val borderRadius: String,
            @field:JsonName("type-button") val typeButton: Int
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(width)
            parcel.writeString(height)
            parcel.writeString(top)
            parcel.writeString(left)
            parcel.writeString(borderRadius)
            parcel.writeInt(typeButton)
        }

        companion object CREATOR : Parcelable.Creator<Button> {
            override fun createFromParcel(parcel: Parcel): Button {
                return Button(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt())
            }

            override fun newArray(size: Int): Array<Button?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AdvertiseModel> {
        override fun createFromParcel(parcel: Parcel): AdvertiseModel {
            val advertiseId = parcel.readInt()
            val name = parcel.readString()!!
            val typeContent = parcel.readString()!!
            val content = parcel.readString()!!
            val moduleCall = parcel.readString()!!
            val placeView = parcel.readInt()
            val numberView = parcel.readInt()
            val endDate = parcel.readString()!!
            // A leading flag tells whether a countdown follows
            val countDown = if (parcel.readInt() != 0) CountDown.createFromParcel(parcel) else null
            // Example: a stored count of 2 makes the loop run twice, consuming two Button records
            // and leaving count at 0. A count of 0 skips the loop and yields an empty list.
            var count = parcel.readInt()
            val buttons = ArrayList<Button>(count)
            while (count != 0) {
                buttons.add(Button.createFromParcel(parcel))
                count--
            }
            return AdvertiseModel(advertiseId, name, typeContent, content, moduleCall, placeView, numberView,
                    endDate, countDown, buttons)
        }

        override fun newArray(size: Int): Array<AdvertiseModel?> {
            return arrayOfNulls(size)
        }
    }

}
