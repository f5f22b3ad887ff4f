/*
 * A playlist as a Parcelable: its id and name are written first, then its contents as a typed list
 * read back through ContentModel.CREATOR. ContentModel must therefore be Parcelable with a
 * matching CREATOR.
 */
package vn.brivinia.mytvb2c.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import vn.brivinia.mytvb2c.data.models.ContentModel

/**
 * A playlist of the profile with its contents (the add-to-playlist dialog lists them; a content
 * already in contents is not added again). The keys are chosen in the upper-case style of the
 * content items; the sources show only the members.
 */
data class PlayListModel(
    @SerializedName("PLAYLIST_ID") val id: Int = 0,
    @SerializedName("PLAYLIST_NAME") val name: String = "",
    @SerializedName("CONTENTS") val contents: List<ContentModel> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // writeTypedList writes the size and each content without its class name, which matches
        // createTypedArrayList below.
        parcel.writeTypedList(contents)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlayListModel> {
        /**
         * A null list read back becomes an empty list.
         */
        override fun createFromParcel(parcel: Parcel) = PlayListModel(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.createTypedArrayList(ContentModel.CREATOR) ?: emptyList()
        )

        override fun newArray(size: Int): Array<PlayListModel?> = arrayOfNulls(size)
    }
}
