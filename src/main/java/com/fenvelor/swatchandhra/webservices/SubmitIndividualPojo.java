/*
 * Pairs a pId with an INDIVIDUALDATA string; with no Gson annotations, any JSON keys simply follow
 * these field names.
 */
package com.fenvelor.swatchandhra.webservices;

public class SubmitIndividualPojo {

    String pId;
    private String INDIVIDUALDATA;

    public String getINDIVIDUALDATA() {
        return INDIVIDUALDATA;
    }

    public void setINDIVIDUALDATA(String INDIVIDUALDATA) {
        this.INDIVIDUALDATA = INDIVIDUALDATA;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }
}
