package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistrictsBean {

    @SerializedName("DISTRICT_NAME")
    @Expose
    private String DISTRICT_NAME;

    public void setDISTRICT_NAME(String DISTRICT_NAME) {
        this.DISTRICT_NAME = DISTRICT_NAME;
    }

    /**
     * Returns only the name: the pickers show and store this text.
     */
    public String toString(){
        return DISTRICT_NAME;
    }

}
