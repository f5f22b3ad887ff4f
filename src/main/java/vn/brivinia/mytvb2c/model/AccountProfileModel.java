/*
 * Gson fills this model and its Profile list from the profile list answer; Profile's string
 * getters turn null into "", so callers never meet null there. Profile also crosses Android
 * components as a Parcelable, whose writer and Parcel constructor must keep the same field order:
 * ten strings, then isProfileDefault and typeView as ints. equals and hashCode let profiles be
 * compared by content.
 */
package vn.brivinia.mytvb2c.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The account's profiles as profile/list answers them (kept by AccountProfileManager), with the
 * auto-select countdown of the picker and the most profiles the account may hold.
 */
public final class AccountProfileModel {
    /**
     * Null when the answer has no profiles key; getProfiles repairs that on its first call.
     */
    @SerializedName("profiles")
    private List<Profile> profiles;
    /**
     * timeAutoLogin and maxProfile are kept as the strings received; any number parsing is left to
     * callers.
     */
    @SerializedName("time_auto_login")
    private String timeAutoLogin;
    @SerializedName("max_profile")
    private String maxProfile;

    public AccountProfileModel(List<Profile> profiles, String timeAutoLogin, String maxProfile) {
        this.profiles = profiles;
        this.timeAutoLogin = timeAutoLogin;
        this.maxProfile = maxProfile;
    }

    /** Never null; the list may be changed (a created profile is added to it). */
    public List<Profile> getProfiles() {
        // The new empty list is stored, so items added through the returned list stay in this
        // object.
        if (profiles == null) {
            profiles = new ArrayList<>();
        }
        return profiles;
    }

    public String getTimeAutoLogin() {
        return timeAutoLogin;
    }

    public String getMaxProfile() {
        return maxProfile;
    }

    /** A copy with its own profile list. */
    public AccountProfileModel copy() {
        // Shallow: the new list holds the same Profile objects, but adding or removing in one list
        // doesn't touch the other.
        return new AccountProfileModel(new ArrayList<>(getProfiles()), timeAutoLogin, maxProfile);
    }

    public static final class Profile implements Parcelable {
        @SerializedName("profile_id")
        private String profileId;
        @SerializedName("profile_name")
        private String profileName;
        @SerializedName("profile_group")
        private String profileGroup;
        @SerializedName("avatar_id")
        private String avatarId;
        @SerializedName("profile_key")
        private String profileKey;
        @SerializedName("avatar_img")
        private String avatarImg;
        @SerializedName("favourite")
        private String favourite;
        @SerializedName("pin")
        private String pin;
        /** "1" a regular profile, "2" a kid profile. */
        @SerializedName("type")
        private String type;
        @SerializedName("created_time")
        private String createdTime;
        /** 1 for the account's default profile (it can't be deleted; the countdown picks it). */
        @SerializedName("is_profile_default")
        private int isProfileDefault;
        /** 0 a profile card, 1 the add-profile entry (ProfileAdapter's two row kinds). */
        @SerializedName("type_view")
        private int typeView;

        /**
         * Arguments are stored unchecked; the Parcel constructor below passes them in
         * writeToParcel order.
         */
        public Profile(String profileId, String profileName, String profileGroup, String avatarId, String profileKey,
                       String avatarImg, String favourite, String pin, String type, String createdTime,
                       int isProfileDefault, int typeView) {
            this.profileId = profileId;
            this.profileName = profileName;
            this.profileGroup = profileGroup;
            this.avatarId = avatarId;
            this.profileKey = profileKey;
            this.avatarImg = avatarImg;
            this.favourite = favourite;
            this.pin = pin;
            this.type = type;
            this.createdTime = createdTime;
            this.isProfileDefault = isProfileDefault;
            this.typeView = typeView;
        }

        /**
         * Reads mirror writeToParcel exactly; a string written as null comes back null and becomes
         * "" only through the getters.
         */
        private Profile(Parcel in) {
            this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt());
        }

        /**
         * Used by every string getter, so a missing JSON key or parcel value reads as an empty
         * string.
         */
        private static String orEmpty(String s) {
            return s == null ? "" : s;
        }

        public String getProfileId() {
            return orEmpty(profileId);
        }

        public String getProfileName() {
            return orEmpty(profileName);
        }

        public String getProfileGroup() {
            return orEmpty(profileGroup);
        }

        public String getAvatarId() {
            return orEmpty(avatarId);
        }

        public String getProfileKey() {
            return orEmpty(profileKey);
        }

        public String getAvatarImg() {
            return orEmpty(avatarImg);
        }

        public String getFavourite() {
            return orEmpty(favourite);
        }

        public String getPin() {
            return orEmpty(pin);
        }

        public String getType() {
            return orEmpty(type);
        }

        public String getCreatedTime() {
            return orEmpty(createdTime);
        }

        public int isProfileDefault() {
            return isProfileDefault;
        }

        public int getTypeView() {
            return typeView;
        }

        /**
         * Compared through the getters, so null and "" count as equal; profileGroup, profileKey,
         * pin and createdTime are ignored, so two profiles differing only in pin are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Profile)) return false;
            Profile p = (Profile) o;
            return getProfileId().equals(p.getProfileId()) && getProfileName().equals(p.getProfileName())
                    && getAvatarId().equals(p.getAvatarId()) && getAvatarImg().equals(p.getAvatarImg())
                    && getType().equals(p.getType()) && getFavourite().equals(p.getFavourite())
                    && isProfileDefault == p.isProfileDefault && typeView == p.typeView;
        }

        @Override
        public int hashCode() {
            // Built from id and name, both part of equals, so equal profiles share a hash; a
            // profile with a null id and name "A" gives 0 * 31 + 65 = 65.
            return getProfileId().hashCode() * 31 + getProfileName().hashCode();
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are set.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The raw fields are written, nulls included, in the order the Parcel constructor
            // reads them; changing one side alone shifts every later value.
            dest.writeString(profileId);
            dest.writeString(profileName);
            dest.writeString(profileGroup);
            dest.writeString(avatarId);
            dest.writeString(profileKey);
            dest.writeString(avatarImg);
            dest.writeString(favourite);
            dest.writeString(pin);
            dest.writeString(type);
            dest.writeString(createdTime);
            dest.writeInt(isProfileDefault);
            dest.writeInt(typeView);
        }

        /**
         * Android finds this static field by the name CREATOR to rebuild profiles from a Parcel.
         */
        public static final Creator<Profile> CREATOR = new Creator<Profile>() {
            @Override
            public Profile createFromParcel(Parcel in) {
                return new Profile(in);
            }

            @Override
            public Profile[] newArray(int size) {
                return new Profile[size];
            }
        };
    }
}
