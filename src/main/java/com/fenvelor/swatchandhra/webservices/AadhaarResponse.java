package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the login lookup: Status "1" with the surveyor's record for a known Aadhaar number.
 */
public class AadhaarResponse {

    @SerializedName("Aadhar")
    @Expose
    private List<AadharEntity> Aadhar;
    @SerializedName("Status")
    @Expose
    private String Status;

    public List<AadharEntity> getAadhar() {
        return Aadhar;
    }

    public String getStatus() {
        return Status;
    }

}
