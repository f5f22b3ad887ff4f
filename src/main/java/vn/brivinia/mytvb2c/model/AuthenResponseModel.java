/*
 * Gson sets the private fields by reflection from the listed keys; with no constructor or setter,
 * the values come from parsing, and a key missing from the answer leaves its getter returning
 * null.
 */
package vn.brivinia.mytvb2c.model;

import com.google.gson.annotations.SerializedName;

/**
 * The account part of the login answer ("response" in AuthenModel). Written as a Java class
 * because Kotlin callers use both forms, response.productId and response.getProductId().
 */
public class AuthenResponseModel {
    @SerializedName("session")
    private String session;
    @SerializedName("area_code")
    private String areaCode;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("product_plugin")
    private String productPlugin;
    @SerializedName("username")
    private String username;

    public String getSession() {
        return session;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductPlugin() {
        return productPlugin;
    }

    public String getUsername() {
        return username;
    }
}
