/*
 * Carries one village-level survey record as string fields that Gson maps through the key in each
 * @SerializedName annotation. It holds answers QNO_V1 to QNO_V9, where questions 3 through 7 each
 * have LATLONG and IMAGE companions, plus the enumerator, IMIS, agency, date and place fields also
 * found in SubmitIndividual and SubmitLob. Accessors only read and write fields; nothing is
 * validated and any field not set stays null.
 */
package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitVillage {

    /**
     * The ENUMARATOR keys keep that spelling in the annotation strings, and those strings, not the
     * field names, are what Gson reads and writes.
     */
    @SerializedName("ENUMARATOR_ID")
    @Expose
    private String ENUMARATOR_ID;
    @SerializedName("ENUMARATOR_NAME")
    @Expose
    private String ENUMARATOR_NAME;
    /**
     * The IMIS fields come right after the enumerator here, while the other submit classes list
     * them later; declaration order has no effect on which key a value uses.
     */
    @SerializedName("IMIS_UID")
    @Expose
    private String IMIS_UID;
    @SerializedName("IMIS_NAME")
    @Expose
    private String IMIS_NAME;
    @SerializedName("QNO_V9")
    private String QNO_V9;
    @SerializedName("QNO_V8")
    @Expose
    private String QNO_V8;
    /**
     * Question 7 declares LATLONG before IMAGE, while questions 3 to 6 declare IMAGE first; each
     * field has its own key, so this order does not matter on the wire.
     */
    @SerializedName("QNO_V7_LATLONG")
    @Expose
    private String QNO_V7_LATLONG;
    @SerializedName("QNO_V7_IMAGE")
    @Expose
    private String QNO_V7_IMAGE;
    @SerializedName("QNO_V7")
    @Expose
    private String QNO_V7;
    @SerializedName("QNO_V6_IMAGE")
    @Expose
    private String QNO_V6_IMAGE;
    @SerializedName("QNO_V6_LATLONG")
    @Expose
    private String QNO_V6_LATLONG;
    /**
     * Each main answer and its two companions are independent strings; nothing here requires the
     * image or coordinates to be present when the answer is.
     */
    @SerializedName("QNO_V6")
    @Expose
    private String QNO_V6;
    @SerializedName("QNO_V5_IMAGE")
    @Expose
    private String QNO_V5_IMAGE;
    @SerializedName("QNO_V5_LATLONG")
    @Expose
    private String QNO_V5_LATLONG;
    @SerializedName("QNO_V5")
    @Expose
    private String QNO_V5;
    @SerializedName("QNO_V4_IMAGE")
    @Expose
    private String QNO_V4_IMAGE;
    @SerializedName("QNO_V4_LATLONG")
    @Expose
    private String QNO_V4_LATLONG;
    @SerializedName("QNO_V4")
    @Expose
    private String QNO_V4;
    @SerializedName("QNO_V3_IMAGE")
    @Expose
    private String QNO_V3_IMAGE;
    @SerializedName("QNO_V3_LATLONG")
    @Expose
    private String QNO_V3_LATLONG;
    @SerializedName("QNO_V3")
    @Expose
    private String QNO_V3;
    @SerializedName("QNO_V2")
    @Expose
    private String QNO_V2;
    @SerializedName("QNO_V1")
    @Expose
    private String QNO_V1;
    /**
     * From AGENCY_NAME on, the context fields match the other submit records by key, with
     * SURVAY_TYPE declared last rather than before VILLAGE.
     */
    @SerializedName("AGENCY_NAME")
    @Expose
    private String AGENCY_NAME;
    @SerializedName("ENTRY_BY")
    @Expose
    private String ENTRY_BY;
    /**
     * DATE is plain text; no parsing or formatting is applied.
     */
    @SerializedName("DATE")
    @Expose
    private String DATE;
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
    @SerializedName("SURVAY_TYPE")
    @Expose
    private String SURVAY_TYPE;

    /**
     * Getters hand back the stored reference unchanged, null if never set.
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

    /**
     * Under Expose-only filtering Gson never fills this, so it returns whatever a setter stored,
     * or null.
     */
    public String getQNO_V9() {
        return QNO_V9;
    }

    /**
     * Setting QNO_V9 only changes the object; whether it reaches the JSON depends on the Gson
     * configuration noted at the field.
     */
    public void setQNO_V9(String QNO_V9) {
        this.QNO_V9 = QNO_V9;
    }

    public String getQNO_V8() {
        return QNO_V8;
    }

    public void setQNO_V8(String QNO_V8) {
        this.QNO_V8 = QNO_V8;
    }

    public String getQNO_V7_LATLONG() {
        return QNO_V7_LATLONG;
    }

    public void setQNO_V7_LATLONG(String QNO_V7_LATLONG) {
        this.QNO_V7_LATLONG = QNO_V7_LATLONG;
    }

    public String getQNO_V7_IMAGE() {
        return QNO_V7_IMAGE;
    }

    public void setQNO_V7_IMAGE(String QNO_V7_IMAGE) {
        this.QNO_V7_IMAGE = QNO_V7_IMAGE;
    }

    public String getQNO_V7() {
        return QNO_V7;
    }

    public void setQNO_V7(String QNO_V7) {
        this.QNO_V7 = QNO_V7;
    }

    public String getQNO_V6_IMAGE() {
        return QNO_V6_IMAGE;
    }

    public void setQNO_V6_IMAGE(String QNO_V6_IMAGE) {
        this.QNO_V6_IMAGE = QNO_V6_IMAGE;
    }

    public String getQNO_V6_LATLONG() {
        return QNO_V6_LATLONG;
    }

    public void setQNO_V6_LATLONG(String QNO_V6_LATLONG) {
        this.QNO_V6_LATLONG = QNO_V6_LATLONG;
    }

    public String getQNO_V6() {
        return QNO_V6;
    }

    public void setQNO_V6(String QNO_V6) {
        this.QNO_V6 = QNO_V6;
    }

    public String getQNO_V5_IMAGE() {
        return QNO_V5_IMAGE;
    }

    public void setQNO_V5_IMAGE(String QNO_V5_IMAGE) {
        this.QNO_V5_IMAGE = QNO_V5_IMAGE;
    }

    public String getQNO_V5_LATLONG() {
        return QNO_V5_LATLONG;
    }

    public void setQNO_V5_LATLONG(String QNO_V5_LATLONG) {
        this.QNO_V5_LATLONG = QNO_V5_LATLONG;
    }

    public String getQNO_V5() {
        return QNO_V5;
    }

    public void setQNO_V5(String QNO_V5) {
        this.QNO_V5 = QNO_V5;
    }

    public String getQNO_V4_IMAGE() {
        return QNO_V4_IMAGE;
    }

    public void setQNO_V4_IMAGE(String QNO_V4_IMAGE) {
        this.QNO_V4_IMAGE = QNO_V4_IMAGE;
    }

    public String getQNO_V4_LATLONG() {
        return QNO_V4_LATLONG;
    }

    public void setQNO_V4_LATLONG(String QNO_V4_LATLONG) {
        this.QNO_V4_LATLONG = QNO_V4_LATLONG;
    }

    public String getQNO_V4() {
        return QNO_V4;
    }

    public void setQNO_V4(String QNO_V4) {
        this.QNO_V4 = QNO_V4;
    }

    public String getQNO_V3_IMAGE() {
        return QNO_V3_IMAGE;
    }

    public void setQNO_V3_IMAGE(String QNO_V3_IMAGE) {
        this.QNO_V3_IMAGE = QNO_V3_IMAGE;
    }

    public String getQNO_V3_LATLONG() {
        return QNO_V3_LATLONG;
    }

    public void setQNO_V3_LATLONG(String QNO_V3_LATLONG) {
        this.QNO_V3_LATLONG = QNO_V3_LATLONG;
    }

    public String getQNO_V3() {
        return QNO_V3;
    }

    public void setQNO_V3(String QNO_V3) {
        this.QNO_V3 = QNO_V3;
    }

    public String getQNO_V2() {
        return QNO_V2;
    }

    public void setQNO_V2(String QNO_V2) {
        this.QNO_V2 = QNO_V2;
    }

    public String getQNO_V1() {
        return QNO_V1;
    }

    public void setQNO_V1(String QNO_V1) {
        this.QNO_V1 = QNO_V1;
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

    public String getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(String SERVICE) {
        this.SERVICE = SERVICE;
    }

    /**
     * JSON read into this class must spell the key SURVAY_TYPE for this field to be filled.
     */
    public String getSURVAY_TYPE() {
        return SURVAY_TYPE;
    }

    public void setSURVAY_TYPE(String SURVAY_TYPE) {
        this.SURVAY_TYPE = SURVAY_TYPE;
    }
}
