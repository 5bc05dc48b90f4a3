/*
 * One record of the login reply; Gson fills its only field from the SURVEYER_NAME key.
 */
package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AadharEntity {

    @SerializedName("SURVEYER_NAME")
    @Expose
    private String SURVEYER_NAME;

    public String getSURVEYER_NAME() {
        return SURVEYER_NAME;
    }

}
