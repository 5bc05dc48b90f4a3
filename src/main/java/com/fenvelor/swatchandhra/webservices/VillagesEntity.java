/*
 * Pairs a village name and ID, both strings that Gson fills from VILLAGE_NAME and VILLAGE_ID.
 */
package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VillagesEntity {

    @SerializedName("VILLAGE_NAME")
    @Expose
    private String VILLAGE_NAME;
    @SerializedName("VILLAGE_ID")
    @Expose
    private String VILLAGE_ID;

    public String getVILLAGE_NAME() {
        return VILLAGE_NAME;
    }

    public void setVILLAGE_NAME(String VILLAGE_NAME) {
        this.VILLAGE_NAME = VILLAGE_NAME;
    }

    public String getVILLAGE_ID() {
        return VILLAGE_ID;
    }

    public void setVILLAGE_ID(String VILLAGE_ID) {
        this.VILLAGE_ID = VILLAGE_ID;
    }

    /**
     * Returns only the name, so anything that renders the object as text shows the name but never
     * the ID, and gets null when the name is unset.
     */
    public String toString(){
        return VILLAGE_NAME;
    }

}
