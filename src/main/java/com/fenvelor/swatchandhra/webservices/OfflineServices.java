package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every district, mandal, gram panchayat and village row, for the place pickers.
 */
public class OfflineServices {

    @SerializedName("Details")
    @Expose
    private List<DetailsEntity> Details;
    @SerializedName("Status")
    @Expose
    private String Status;

    public List<DetailsEntity> getDetails() {
        return Details;
    }

    public String getStatus() {
        return Status;
    }

}
