/*
 * Holds a reply's Status and Reason strings read by Gson from those keys; a key missing from the
 * JSON leaves its field null, so check before comparing.
 */
package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitResponse {

    @SerializedName("Reason")
    @Expose
    private String Reason;
    @SerializedName("Status")
    @Expose
    private String Status;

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
