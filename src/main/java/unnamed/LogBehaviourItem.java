/*
 * Record of string identifiers plus one integer style, read from and written to JSON by Gson under
 * the @SerializedName keys. Every string field starts as an empty string, and every string setter
 * rejects null through Kotlin's parameter check, so the setters never store null. Accessor names
 * do not always match the field or JSON key, so search by the key when tracing a value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class LogBehaviourItem {
    /**
     * Gson reads and writes each field under the key in its annotation, not under the Java field
     * name.
     */
    @SerializedName("notification_id")
    private String notificationId = "";
    /**
     * The only non-string field: it defaults to 0, and its setter accepts any int without a check.
     */
    @SerializedName("notification_style")
    private int notificationStyle;
    @SerializedName("type_id")
    private String typeId = "";
    @SerializedName("cate_id")
    private String cateId = "";
    @SerializedName("partition")
    private String partition = "";
    @SerializedName("bill_number")
    private String billNumber = "";
    @SerializedName("title")
    private String title = "";
    @SerializedName("content_id")
    private String contentId = "";
    @SerializedName("refer_path")
    private String referPath = "";
    @SerializedName("advertise_id")
    private String advertiseId = "";
    @SerializedName("request_id")
    private String requestId = "";
    @SerializedName("service_code")
    private String serviceCode = "";
    /**
     * JSON uses key_word with an underscore, while the field and its accessors use keyword.
     */
    @SerializedName("key_word")
    private String keyword = "";
    @SerializedName("module_id")
    private String moduleId = "";
    /**
     * This field is reached only through getModuleServiceId and setModuleServiceId; there is no
     * getServiceId pair.
     */
    @SerializedName("service_id")
    private String serviceId = "";
    @SerializedName("album_id")
    private String albumId = "";
    /**
     * It has a getter but no setter, so apart from JSON reading it keeps its empty default.
     */
    @SerializedName("banner_mytv_id")
    private String bannerMytvId = "";
    /**
     * The key and the field keep the double-m spelling, while the accessors are getComingSoonId
     * and setComingSoonId.
     */
    @SerializedName("commingsoon_id")
    private String commingSoonId = "";

    public final String getAdvertiseId() {
        return advertiseId;
    }

    public final String getAlbumId() {
        return albumId;
    }

    public final String getBannerMytvId() {
        return bannerMytvId;
    }

    public final String getBillNumber() {
        return billNumber;
    }

    public final String getCateId() {
        return cateId;
    }

    public final String getComingSoonId() {
        return commingSoonId;
    }

    public final String getContentId() {
        return contentId;
    }

    public final String getKeyword() {
        return keyword;
    }

    public final String getModuleId() {
        return moduleId;
    }

    public final String getModuleServiceId() {
        return serviceId;
    }

    public final String getNotificationId() {
        return notificationId;
    }

    public final int getNotificationStyle() {
        return notificationStyle;
    }

    public final String getPartition() {
        return partition;
    }

    public final String getReferPath() {
        return referPath;
    }

    public final String getServiceCode() {
        return serviceCode;
    }

    public final String getTitle() {
        return title;
    }

    public final String getTypeId() {
        return typeId;
    }

    public final void setAdvertiseId(String str) {
        // Kotlin's check throws with "<set-?>" as the parameter name when str is null; each string
        // setter below repeats it.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        advertiseId = str;
    }

    public final void setAlbumId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        albumId = str;
    }

    public final void setBillNumber(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        billNumber = str;
    }

    public final void setCateId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        cateId = str;
    }

    public final void setComingSoonId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        commingSoonId = str;
    }

    public final void setContentId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        contentId = str;
    }

    public final void setKeyword(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        keyword = str;
    }

    public final void setModuleId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        moduleId = str;
    }

    public final void setModuleServiceId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        serviceId = str;
    }

    public final void setNotificationId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        notificationId = str;
    }

    public final void setNotificationStyle(int i) {
        notificationStyle = i;
    }

    public final void setPartition(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        partition = str;
    }

    public final void setReferPath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        referPath = str;
    }

    public final void setServiceCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        serviceCode = str;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        title = str;
    }

    public final void setTypeId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        typeId = str;
    }
}
