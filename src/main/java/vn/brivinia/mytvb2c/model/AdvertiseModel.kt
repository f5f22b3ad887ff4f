/*
 * AdvertiseModel holds one advertisement as parsed from JSON by Gson, using the keys in its
 * @SerializedName annotations, and carries it between Android components as a Parcelable. Each
 * nested type writes its fields to the Parcel in a fixed order, and its Creator reads them back in
 * exactly that order. Every nullable nested object is preceded by an int flag, 1 if present and 0
 * if absent, so the reader knows whether to call the nested Creator. Adding or moving a field
 * therefore means changing writeToParcel and createFromParcel at the same position, or every later
 * read shifts and misreads.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Constructor parameters are both the Gson-mapped JSON fields and the parcelled state. Only
 * properties declared here take part in the data-class equals, hashCode, copy and toString.
 */
data class AdvertiseModel(
    @SerializedName("advertise_id")
    val advertiseId: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("type_content")
    val typeContent: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("call_module_android")
    val moduleCall: String,
    @SerializedName("place_view")
    val placeView: Int,
    @SerializedName("number_view")
    val numberView: Int,
    @SerializedName("end_date")
    var endDate: String,
    @SerializedName("count_down")
    val countDown: CountDown? = null,
    @SerializedName("button")
    val buttons: MutableList<Button> = mutableListOf(),
    @SerializedName("process_type")
    val processType: Int = 0,
    @SerializedName("timer_auto_close")
    val timerAutoClose: TimerAutoClose? = null,
    @SerializedName("gift_remain")
    val giftRemain: GiftRemain? = null
) : Parcelable {
    /**
     * It is declared in the class body, not the constructor, so it is left out of equals and copy
     * and is not written to the Parcel; a parcel round trip resets it to 0.
     */
    var numShowed: Int = 0

    /**
     * Like numShowed, it is body state outside equals and the Parcel, and comes back from a parcel
     * round trip as "".
     */
    var dateShowed: String = ""

    /**
     * 0 means no flattened object holds a file descriptor.
     */
    override fun describeContents() = 0
    /**
     * Write order: id, name, typeContent, content, moduleCall, placeView, numberView, endDate,
     * countDown flag and body, button count and records, processType, timerAutoClose, giftRemain.
     * Creator.createFromParcel consumes the same sequence.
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
        // Inside apply the receiver is countDown, so writeToParcel here is CountDown's own, not
        // this class's; apply returns the non-null receiver, so the run branch executes only when
        // countDown is null.
        countDown?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // The list is written as a count followed by that many Button records. An empty list
        // writes only 0 and reads back as an empty mutable list.
        // Gson can leave buttons null when the JSON has no "button" key, so it is read as nullable.
        val tmpButtons: List<Button>? = buttons
        parcel.writeInt(tmpButtons?.size ?: 0)
        tmpButtons?.forEach {
            it.writeToParcel(parcel, 0)
        }
        // processType comes after the button records and before the two optionals, matching the
        // constructor argument order the Creator relies on.
        parcel.writeInt(processType)
        writeOptional(parcel, timerAutoClose)
        writeOptional(parcel, giftRemain)
    }

    /**
     * Arguments are evaluated left to right, which is what keeps each read aligned with the write
     * order. readString()!! throws NullPointerException if a slot holds null, so only parcels
     * produced by writeToParcel are expected here.
     */
    class Creator : Parcelable.Creator<AdvertiseModel> {
        override fun createFromParcel(parcel: Parcel) = AdvertiseModel(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            kotlin.run {
                // Any nonzero flag counts as present; a 0 consumes nothing further, so the next
                // read starts at the button count.
                if (parcel.readInt() != 0) {
                    CountDown.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
            },
            kotlin.run {
                val result = mutableListOf<Button>()
                // The count written by writeToParcel decides how many records follow; for example,
                // 2 reads two Button records back to back, and 0 or a negative count leaves the
                // list empty.
                val tmpSize = parcel.readInt()
                repeat(tmpSize) {
                    result.add(Button.CREATOR.createFromParcel(parcel))
                }
                result
            },
            parcel.readInt(),
            readOptional(parcel, TimerAutoClose.CREATOR),
            readOptional(parcel, GiftRemain.CREATOR)
        )

        /**
         * Used by Parcel when reading arrays of this type; slots start as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<AdvertiseModel>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertiseModel> = Creator()

        /** The same 1/0 presence flag as countDown, for the later optional parts. */
        private fun writeOptional(parcel: Parcel, value: Parcelable?) {
            // apply's receiver is value, so writeToParcel dispatches to the nested type's own
            // implementation and appends its fields right after the 1.
            value?.apply {
                parcel.writeInt(1)
                writeToParcel(parcel, 0)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
        }

        /**
         * It mirrors writeOptional: a 0 flag yields null, and otherwise the given creator reads
         * the body that follows.
         */
        private fun <T> readOptional(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
            if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
    }

    /**
     * The auto-close countdown of a promotion: seconds until it closes, the message with "%s" for
     * the seconds left, and where and how the message is drawn.
     */
    data class TimerAutoClose(
        @SerializedName("timeout")
        val timeout: Int,
        @SerializedName("message")
        val message: String,
        @SerializedName("config")
        val config: Config? = null
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * Writes timeout, message, then the Config flag and body; the Creator reads these three in
         * that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(timeout)
            parcel.writeString(message)
            writeOptional(parcel, config)
        }

        class Creator : Parcelable.Creator<TimerAutoClose> {
            /**
             * The message is required non-null on read, while config may come back null when its
             * flag was 0.
             */
            override fun createFromParcel(parcel: Parcel) = TimerAutoClose(
                parcel.readInt(),
                parcel.readString()!!,
                readOptional(parcel, Config.CREATOR)
            )

            override fun newArray(size: Int) = arrayOfNulls<TimerAutoClose>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TimerAutoClose> = Creator()
        }

        /** Top offset as a screen percentage ("10%"), text colour and font size ("24px"). */
        data class Config(
            @SerializedName("top")
            val top: String,
            @SerializedName("color")
            val textColor: String,
            @SerializedName("font-size")
            val fontSize: String
        ) : Parcelable {
            override fun describeContents() = 0
            /**
             * Three strings in the order top, color, font size; the Creator rebuilds them
             * positionally.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(top)
                parcel.writeString(textColor)
                parcel.writeString(fontSize)
            }

            class Creator : Parcelable.Creator<Config> {
                override fun createFromParcel(parcel: Parcel) = Config(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Config>(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Config> = Creator()
            }
        }
    }

    /**
     * The gifts-remaining label of a promotion: the number, an optional text with "%s" for it, its
     * colours and font size, and its place as screen percentages (CountDown's Location).
     */
    data class GiftRemain(
        @SerializedName("number")
        val number: String,
        @SerializedName("color")
        val textColor: String,
        @SerializedName("font-size")
        val fontSize: String,
        @SerializedName("text")
        val textRemain: String? = null,
        @SerializedName("location")
        val location: CountDown.Location? = null,
        @SerializedName("text-location")
        val textLocation: TextLocation? = null
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * textRemain may be null, and Parcel.writeString records the null itself, so no flag
         * precedes it. The two optional objects that follow do use flags.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(number)
            parcel.writeString(textColor)
            parcel.writeString(fontSize)
            parcel.writeString(textRemain)
            writeOptional(parcel, location)
            writeOptional(parcel, textLocation)
        }

        class Creator : Parcelable.Creator<GiftRemain> {
            /**
             * The fourth read has no !! because textRemain is the one nullable string; the others
             * throw if null.
             */
            override fun createFromParcel(parcel: Parcel) = GiftRemain(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                readOptional(parcel, CountDown.Location.CREATOR),
                readOptional(parcel, TextLocation.CREATOR)
            )

            override fun newArray(size: Int) = arrayOfNulls<GiftRemain>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<GiftRemain> = Creator()
        }

        /** The colour of the label's text when it is given apart from the number's. */
        data class TextLocation(
            @SerializedName("color")
            val textColor: String
        ) : Parcelable {
            override fun describeContents() = 0
            /**
             * Writes its single colour string; the Creator reads it back as non-null.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(textColor)
            }

            class Creator : Parcelable.Creator<TextLocation> {
                override fun createFromParcel(parcel: Parcel) = TextLocation(parcel.readString()!!)

                override fun newArray(size: Int) = arrayOfNulls<TextLocation>(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TextLocation> = Creator()
            }
        }
    }

    /**
     * A countdown label for the advertisement: the number text, its colour and an optional
     * position box.
     */
    data class CountDown(
        @SerializedName("number")
        val number: String,
        @SerializedName("color")
        val textColor: String,
        @SerializedName("location")
        val location: Location? = null
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * Writes number, colour, then a presence flag and the Location body, the same pattern as
         * writeOptional written inline.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(number)
            parcel.writeString(textColor)
            // As at the outer level, writeToParcel inside apply belongs to Location, because
            // location is the receiver.
            location?.apply {
                parcel.writeInt(1)
                writeToParcel(parcel, 0)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
        }

        class Creator : Parcelable.Creator<CountDown> {
            override fun createFromParcel(parcel: Parcel) = CountDown(
                parcel.readString()!!,
                parcel.readString()!!,
                kotlin.run {
                    // Reads the flag written above; a 0 leaves location null and stops reading.
                    if (parcel.readInt() != 0) {
                        Location.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<CountDown>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CountDown> = Creator()
        }

        /**
         * The box is kept as the raw JSON strings; GiftRemain also reuses this type for its
         * position.
         */
        data class Location(
            @SerializedName("width")
            val width: String,
            @SerializedName("height")
            val height: String,
            @SerializedName("top")
            val top: String,
            @SerializedName("left")
            val left: String
        ) : Parcelable {
            override fun describeContents() = 0
            /**
             * Field order width, height, top, left must match the four readString calls in the
             * Creator.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(width)
                parcel.writeString(height)
                parcel.writeString(top)
                parcel.writeString(left)
            }

            class Creator : Parcelable.Creator<Location> {
                override fun createFromParcel(parcel: Parcel) = Location(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Location>(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Location> = Creator()
            }
        }
    }

    /**
     * One on-screen button of the advertisement: title, box strings, shape, a type number, colour
     * pairs for the default and focused states, a default-focus flag and an optional border.
     */
    data class Button(
        @SerializedName("title")
        val title: String,
        @SerializedName("width")
        val width: String,
        @SerializedName("height")
        val height: String,
        @SerializedName("top")
        val top: String,
        @SerializedName("left")
        val left: String,
        @SerializedName("border-radius")
        val borderRadius: String,
        @SerializedName("type-button")
        val typeButton: Int,
        @SerializedName("background-color")
        val backgroundColor: ColorSelector?,
        @SerializedName("font-color")
        val textColorSelector: ColorSelector?,
        @SerializedName("def-focus")
        val defFocus: Int = 0,
        @SerializedName("background-color-old")
        val backgroundColorOld: ColorSelector? = null,
        @SerializedName("border")
        val borderConfig: BorderConfig? = null
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * Write order: six strings, typeButton, backgroundColor flag and body, textColorSelector
         * flag and body, defFocus, then backgroundColorOld and borderConfig through writeOptional.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(width)
            parcel.writeString(height)
            parcel.writeString(top)
            parcel.writeString(left)
            parcel.writeString(borderRadius)
            parcel.writeInt(typeButton)

            // Each ColorSelector gets its own flag, so one can be absent while the other is
            // present.
            backgroundColor?.apply {
                parcel.writeInt(1)
                writeToParcel(parcel, 0)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }

            textColorSelector?.apply {
                parcel.writeInt(1)
                writeToParcel(parcel, 0)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
            // defFocus is written after both selectors, so the Creator must read it after the
            // second flag block.
            parcel.writeInt(defFocus)
            // Old background colour uses the same ColorSelector body as the two selectors above.
            writeOptional(parcel, backgroundColorOld)
            writeOptional(parcel, borderConfig)
        }

        class Creator : Parcelable.Creator<Button> {
            /**
             * Three ColorSelector reads appear here, background, font and old background, each
             * guarded by its own flag in the written order.
             */
            override fun createFromParcel(parcel: Parcel) = Button(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                kotlin.run {
                    // Nonzero means a ColorSelector body follows; otherwise the field is null and
                    // the next int is the font-colour flag.
                    if (parcel.readInt() != 0) {
                        ColorSelector.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                },
                kotlin.run {
                    // This second flag block belongs to the font colour, matching the second write
                    // block.
                    if (parcel.readInt() != 0) {
                        ColorSelector.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                },
                parcel.readInt(),
                readOptional(parcel, ColorSelector.CREATOR),
                readOptional(parcel, BorderConfig.CREATOR)
            )

            override fun newArray(size: Int) = arrayOfNulls<Button>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Button> = Creator()
        }

        /** A button's border: width ("2px") and colour. */
        data class BorderConfig(
            @SerializedName("width")
            val width: String,
            @SerializedName("color")
            val color: String
        ) : Parcelable {
            override fun describeContents() = 0
            /**
             * Width then colour, read back positionally as two non-null strings.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(width)
                parcel.writeString(color)
            }

            class Creator : Parcelable.Creator<BorderConfig> {
                override fun createFromParcel(parcel: Parcel) = BorderConfig(
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<BorderConfig>(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<BorderConfig> = Creator()
            }
        }

        /**
         * A colour pair: colorDef for the default state and colorFocus for the focused state.
         */
        data class ColorSelector(
            @SerializedName("default")
            val colorDef: String,
            @SerializedName("focus")
            val colorFocus: String
        ) : Parcelable {
            override fun describeContents() = 0
            /**
             * The two strings go in default, focus order; the Creator reads them in the same
             * order.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(colorDef)
                dest.writeString(colorFocus)
            }

            class Creator : Parcelable.Creator<ColorSelector> {
                override fun createFromParcel(parcel: Parcel) = ColorSelector(
                    parcel.readString()!!,
                    parcel.readString()!!
                )

                override fun newArray(size: Int) = arrayOfNulls<ColorSelector>(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ColorSelector> = Creator()
            }
        }
    }
}
