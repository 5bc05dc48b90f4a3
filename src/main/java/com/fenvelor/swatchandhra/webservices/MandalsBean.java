package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MandalsBean {

    @SerializedName("MANDAL_NAME")
    @Expose
    private String MANDAL_NAME;

    public void setMANDAL_NAME(String MANDAL_NAME) {
        this.MANDAL_NAME = MANDAL_NAME;
    }

    /**
     * Returns only the name: the pickers show and store this text.
     */
    public String toString(){
        return MANDAL_NAME;
    }

}
