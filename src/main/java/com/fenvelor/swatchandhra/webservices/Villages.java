/*
 * Wraps one village name, set through the constructor or setter and read by Gson from
 * VILLAGE_NAME; toString returns the bare name, or null when none was given.
 */
package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Villages {

    @SerializedName("VILLAGE_NAME")
    @Expose
    private String VILLAGE_NAME;

    public Villages(String VILLAGE_NAME ){
        this.VILLAGE_NAME = VILLAGE_NAME;
    }

    public String getVILLAGE_NAME() {
        return VILLAGE_NAME;
    }

    public void setVILLAGE_NAME(String VILLAGE_NAME) {
        this.VILLAGE_NAME = VILLAGE_NAME;
    }

    public String toString(){
        return VILLAGE_NAME;
    }

}
