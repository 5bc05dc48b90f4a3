/*
 * Carries one survey record for the L question set as string fields that Gson maps through each
 * @SerializedName key. It has the same enumerator, IMIS, agency, date and place fields as
 * SubmitIndividual, plus RATIONCARD_ID, and only four questions, QNO_L1 to QNO_L4. Accessors only
 * read and write fields, nothing is validated, and unset fields stay null.
 */
package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitLob {

    /**
     * The JSON key follows the annotation string, not the field name, so renaming the field alone
     * keeps the wire format.
     */
    @SerializedName("ENUMARATOR_ID")
    @Expose
    private String ENUMARATOR_ID;
    @SerializedName("ENUMARATOR_NAME")
    @Expose
    private String ENUMARATOR_NAME;
    @SerializedName("QNO_L4")
    @Expose
    private String QNO_L4;
    /**
     * QNO_L3 is the only question with LATLONG and IMAGE companions; the three are set separately
     * and nothing here keeps them consistent.
     */
    @SerializedName("QNO_L3_LATLONG")
    @Expose
    private String QNO_L3_LATLONG;
    @SerializedName("QNO_L3_IMAGE")
    @Expose
    private String QNO_L3_IMAGE;
    @SerializedName("QNO_L3")
    @Expose
    private String QNO_L3;
    /**
     * RATIONCARD_ID sits among the question fields and appears in no other submit record; it is a
     * plain string with no format check.
     */
    @SerializedName("RATIONCARD_ID")
    @Expose
    private String RATIONCARD_ID;
    @SerializedName("QNO_L2")
    @Expose
    private String QNO_L2;
    @SerializedName("QNO_L1")
    @Expose
    private String QNO_L1;
    /**
     * The fields from here down match SubmitIndividual key for key, so code building either record
     * can fill this shared part the same way.
     */
    @SerializedName("AGENCY_NAME")
    @Expose
    private String AGENCY_NAME;
    @SerializedName("ENTRY_BY")
    @Expose
    private String ENTRY_BY;
    /**
     * DATE stays text; whatever format the caller writes is what gets sent.
     */
    @SerializedName("DATE")
    @Expose
    private String DATE;
    @SerializedName("IMIS_UID")
    @Expose
    private String IMIS_UID;
    @SerializedName("IMIS_NAME")
    @Expose
    private String IMIS_NAME;
    @SerializedName("SURVAY_TYPE")
    @Expose
    private String SURVAY_TYPE;
    @SerializedName("VILLAGE")
    @Expose
    private String VILLAGE;
    @SerializedName("GP")
    @Expose
    private String GP;
    @SerializedName("MANDAL")
    @Expose
    private String MANDAL;
    @SerializedName("DISTRICT")
    @Expose
    private String DISTRICT;
    @SerializedName("SERVICE")
    @Expose
    private String SERVICE;

    /**
     * Accessors are plain pass-throughs with no copying or defaulting.
     */
    public String getENUMARATOR_ID() {
        return ENUMARATOR_ID;
    }

    public void setENUMARATOR_ID(String ENUMARATOR_ID) {
        this.ENUMARATOR_ID = ENUMARATOR_ID;
    }

    public String getENUMARATOR_NAME() {
        return ENUMARATOR_NAME;
    }

    public void setENUMARATOR_NAME(String ENUMARATOR_NAME) {
        this.ENUMARATOR_NAME = ENUMARATOR_NAME;
    }

    public String getQNO_L4() {
        return QNO_L4;
    }

    public void setQNO_L4(String QNO_L4) {
        this.QNO_L4 = QNO_L4;
    }

    public String getQNO_L3_LATLONG() {
        return QNO_L3_LATLONG;
    }

    public void setQNO_L3_LATLONG(String QNO_L3_LATLONG) {
        this.QNO_L3_LATLONG = QNO_L3_LATLONG;
    }

    public String getQNO_L3_IMAGE() {
        return QNO_L3_IMAGE;
    }

    public void setQNO_L3_IMAGE(String QNO_L3_IMAGE) {
        this.QNO_L3_IMAGE = QNO_L3_IMAGE;
    }

    public String getQNO_L3() {
        return QNO_L3;
    }

    public void setQNO_L3(String QNO_L3) {
        this.QNO_L3 = QNO_L3;
    }

    /**
     * Returns null when no ration card value was set or received.
     */
    public String getRATIONCARD_ID() {
        return RATIONCARD_ID;
    }

    public void setRATIONCARD_ID(String RATIONCARD_ID) {
        this.RATIONCARD_ID = RATIONCARD_ID;
    }

    public String getQNO_L2() {
        return QNO_L2;
    }

    public void setQNO_L2(String QNO_L2) {
        this.QNO_L2 = QNO_L2;
    }

    public String getQNO_L1() {
        return QNO_L1;
    }

    public void setQNO_L1(String QNO_L1) {
        this.QNO_L1 = QNO_L1;
    }

    public String getAGENCY_NAME() {
        return AGENCY_NAME;
    }

    public void setAGENCY_NAME(String AGENCY_NAME) {
        this.AGENCY_NAME = AGENCY_NAME;
    }

    public String getENTRY_BY() {
        return ENTRY_BY;
    }

    public void setENTRY_BY(String ENTRY_BY) {
        this.ENTRY_BY = ENTRY_BY;
    }

    public String getDATE() {
        return DATE;
    }

    public void setDATE(String DATE) {
        this.DATE = DATE;
    }

    public String getIMIS_UID() {
        return IMIS_UID;
    }

    public void setIMIS_UID(String IMIS_UID) {
        this.IMIS_UID = IMIS_UID;
    }

    public String getIMIS_NAME() {
        return IMIS_NAME;
    }

    public void setIMIS_NAME(String IMIS_NAME) {
        this.IMIS_NAME = IMIS_NAME;
    }

    public String getSURVAY_TYPE() {
        return SURVAY_TYPE;
    }

    public void setSURVAY_TYPE(String SURVAY_TYPE) {
        this.SURVAY_TYPE = SURVAY_TYPE;
    }

    public String getVILLAGE() {
        return VILLAGE;
    }

    public void setVILLAGE(String VILLAGE) {
        this.VILLAGE = VILLAGE;
    }

    public String getGP() {
        return GP;
    }

    public void setGP(String GP) {
        this.GP = GP;
    }

    public String getMANDAL() {
        return MANDAL;
    }

    public void setMANDAL(String MANDAL) {
        this.MANDAL = MANDAL;
    }

    public String getDISTRICT() {
        return DISTRICT;
    }

    public void setDISTRICT(String DISTRICT) {
        this.DISTRICT = DISTRICT;
    }

    /**
     * A null SERVICE is omitted from the output unless the Gson instance uses serializeNulls.
     */
    public String getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(String SERVICE) {
        this.SERVICE = SERVICE;
    }
}
