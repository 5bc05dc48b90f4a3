/*
 * Gson fills the four names from the upper-case keys of each row; there are only getters. The
 * tests store such rows with DatabaseHelper.insertDistrictid, and the pickers list districts,
 * mandals, gram panchayats and villages from them. A row built from partial JSON leaves the other
 * names null.
 */
package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the place table: a full district, mandal, gram panchayat and village path.
 */
public class DetailsEntity {

    @SerializedName("DISTRICT_NAME")
    @Expose
    private String DISTRICT_NAME;
    @SerializedName("MANDAL_NAME")
    @Expose
    private String MANDAL_NAME;
    @SerializedName("GRAMPANCHAYAT_NAME")
    @Expose
    private String GRAMPANCHAYAT_NAME;
    @SerializedName("VILLAGE_NAME")
    @Expose
    private String VILLAGE_NAME;

    public String getDISTRICT_NAME() {
        return DISTRICT_NAME;
    }

    public String getMANDAL_NAME() {
        return MANDAL_NAME;
    }

    public String getGRAMPANCHAYAT_NAME() {
        return GRAMPANCHAYAT_NAME;
    }

    public String getVILLAGE_NAME() {
        return VILLAGE_NAME;
    }

}
