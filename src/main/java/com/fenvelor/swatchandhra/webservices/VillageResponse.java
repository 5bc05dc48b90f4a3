/*
 * Holds a reply carrying a list of VillagesEntity records plus Status and Reason strings, all
 * filled by Gson from the annotated keys. Villages stays null if its key is absent, and the getter
 * returns the stored list itself, so changes made through it show in this object.
 */
package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VillageResponse {

    @SerializedName("Villages")
    @Expose
    private List<VillagesEntity> Villages;
    @SerializedName("Reason")
    @Expose
    private String Reason;
    @SerializedName("Status")
    @Expose
    private String Status;

    public List<VillagesEntity> getVillages() {
        return Villages;
    }

    public void setVillages(List<VillagesEntity> Villages) {
        this.Villages = Villages;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

}
