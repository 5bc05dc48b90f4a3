package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GramPanchayatEntity {

    @SerializedName("GRAMPANCHAYAT_NAME")
    @Expose
    private String GRAMPANCHAYAT_NAME;

    public void setGRAMPANCHAYAT_NAME(String GRAMPANCHAYAT_NAME) {
        this.GRAMPANCHAYAT_NAME = GRAMPANCHAYAT_NAME;
    }

    /**
     * Returns only the name: the pickers show and store this text.
     */
    public String toString(){
        return GRAMPANCHAYAT_NAME;
    }

}
