package com.fenvelor.swatchandhra.webservices;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubmitIndividual {

    /**
     * The key keeps the ENUMARATOR spelling; the annotation string, not the field name, is what
     * Gson writes and matches, so renaming the field alone leaves the JSON unchanged.
     */
    @SerializedName("ENUMARATOR_ID")
    @Expose
    private String ENUMARATOR_ID;
    @SerializedName("ENUMARATOR_NAME")
    @Expose
    private String ENUMARATOR_NAME;
    /**
     * Answers are declared from QNO_I11 down to QNO_I1, and each is matched by its own key, so
     * reordering these declarations does not change which value lands under which key.
     */
    @SerializedName("QNO_I11")
    @Expose
    private String QNO_I11;
    @SerializedName("QNO_I10")
    @Expose
    private String QNO_I10;
    @SerializedName("QNO_I9")
    @Expose
    private String QNO_I9;
    @SerializedName("QNO_I8")
    @Expose
    private String QNO_I8;
    /**
     * QNO_I7 is the only question here with LATLONG and IMAGE companions; the three are
     * independent strings and nothing ties them together, so a caller filling one must set the
     * others itself.
     */
    @SerializedName("QNO_I7_LATLONG")
    @Expose
    private String QNO_I7_LATLONG;
    @SerializedName("QNO_I7_IMAGE")
    @Expose
    private String QNO_I7_IMAGE;
    @SerializedName("QNO_I7")
    @Expose
    private String QNO_I7;
    @SerializedName("QNO_I6")
    @Expose
    private String QNO_I6;
    @SerializedName("QNO_I5")
    @Expose
    private String QNO_I5;
    @SerializedName("QNO_I4")
    @Expose
    private String QNO_I4;
    @SerializedName("QNO_I3")
    @Expose
    private String QNO_I3;
    @SerializedName("QNO_I2")
    @Expose
    private String QNO_I2;
    @SerializedName("QNO_I1")
    @Expose
    private String QNO_I1;
    /**
     * From AGENCY_NAME on, the context fields match SubmitLob and SubmitVillage key for key,
     * though each class declares its own copy.
     */
    @SerializedName("AGENCY_NAME")
    @Expose
    private String AGENCY_NAME;
    @SerializedName("ENTRY_BY")
    @Expose
    private String ENTRY_BY;
    /**
     * DATE is a String, so no parsing or formatting happens here and the text goes out exactly as
     * set.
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
    /**
     * JSON read into this class must spell the key SURVAY_TYPE for this field to be filled.
     */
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
     * Getters return the stored reference as is, null until a setter or Gson fills it.
     */
    public String getENUMARATOR_ID() {
        return ENUMARATOR_ID;
    }

    /**
     * Setters accept any value, including null or empty text, with no validation or trimming.
     */
    public void setENUMARATOR_ID(String ENUMARATOR_ID) {
        this.ENUMARATOR_ID = ENUMARATOR_ID;
    }

    public String getENUMARATOR_NAME() {
        return ENUMARATOR_NAME;
    }

    public void setENUMARATOR_NAME(String ENUMARATOR_NAME) {
        this.ENUMARATOR_NAME = ENUMARATOR_NAME;
    }

    public String getQNO_I11() {
        return QNO_I11;
    }

    public void setQNO_I11(String QNO_I11) {
        this.QNO_I11 = QNO_I11;
    }

    public String getQNO_I10() {
        return QNO_I10;
    }

    public void setQNO_I10(String QNO_I10) {
        this.QNO_I10 = QNO_I10;
    }

    public String getQNO_I9() {
        return QNO_I9;
    }

    public void setQNO_I9(String QNO_I9) {
        this.QNO_I9 = QNO_I9;
    }

    public String getQNO_I8() {
        return QNO_I8;
    }

    public void setQNO_I8(String QNO_I8) {
        this.QNO_I8 = QNO_I8;
    }

    public String getQNO_I7_LATLONG() {
        return QNO_I7_LATLONG;
    }

    public void setQNO_I7_LATLONG(String QNO_I7_LATLONG) {
        this.QNO_I7_LATLONG = QNO_I7_LATLONG;
    }

    public String getQNO_I7_IMAGE() {
        return QNO_I7_IMAGE;
    }

    public void setQNO_I7_IMAGE(String QNO_I7_IMAGE) {
        this.QNO_I7_IMAGE = QNO_I7_IMAGE;
    }

    public String getQNO_I7() {
        return QNO_I7;
    }

    public void setQNO_I7(String QNO_I7) {
        this.QNO_I7 = QNO_I7;
    }

    public String getQNO_I6() {
        return QNO_I6;
    }

    public void setQNO_I6(String QNO_I6) {
        this.QNO_I6 = QNO_I6;
    }

    public String getQNO_I5() {
        return QNO_I5;
    }

    public void setQNO_I5(String QNO_I5) {
        this.QNO_I5 = QNO_I5;
    }

    public String getQNO_I4() {
        return QNO_I4;
    }

    public void setQNO_I4(String QNO_I4) {
        this.QNO_I4 = QNO_I4;
    }

    public String getQNO_I3() {
        return QNO_I3;
    }

    public void setQNO_I3(String QNO_I3) {
        this.QNO_I3 = QNO_I3;
    }

    public String getQNO_I2() {
        return QNO_I2;
    }

    public void setQNO_I2(String QNO_I2) {
        this.QNO_I2 = QNO_I2;
    }

    public String getQNO_I1() {
        return QNO_I1;
    }

    public void setQNO_I1(String QNO_I1) {
        this.QNO_I1 = QNO_I1;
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
     * A null SERVICE is left out of the output unless the Gson instance was built with
     * serializeNulls.
     */
    public String getSERVICE() {
        return SERVICE;
    }

    public void setSERVICE(String SERVICE) {
        this.SERVICE = SERVICE;
    }
}
