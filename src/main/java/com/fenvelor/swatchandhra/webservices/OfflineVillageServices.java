/*
 * Reply to the offline call for villages; the login test expects start-up to replace the stored
 * surveyed villages with this list.
 */
package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The villages that have already received a Village survey.
 */
public class OfflineVillageServices {

    @SerializedName("Villages")
    @Expose
    private List<Villages> Villages;
    @SerializedName("Status")
    @Expose
    private String Status;

    public List<Villages> getVillages() {
        return Villages;
    }

    public String getStatus() {
        return Status;
    }

}
