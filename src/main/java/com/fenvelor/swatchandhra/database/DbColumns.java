/*
 * Holds the column names DatabaseHelper uses to build and query its five tables.
 */
package com.fenvelor.swatchandhra.database;

/**
 * Every key constant is the same string, pId. That is what lets deleteSingleRow use one fixed
 * column name for any table.
 */
public class DbColumns {

    //DistrctTableColumns
    public static final String T_P_ID = "pId";

    public static final String DISTRICT_NAMED = "district_name";

    public static final String MANDAL_NAMED = "mandal_name";

    public static final String GP_NAMED = "gp_name";

    public static final String VILLAGE_NAMED = "village_name";

    //OfflineVillageTableColumns
    public static final String O_P_ID = "pId";

    public static final String OfflineVILLAGE_NAME = "offlinevillage_name";

    //VillageTableColumns
    public static final String V_P_ID = "pId";

    public static final String VILLAGE_data = "village_data";

    //IndividualTableColumns
    public static final String I_P_ID = "pId";

    public static final String INDIVIDUAL_NAME = "individual_name";

    //LobTableColumns
    public static final String L_P_ID = "pId";

    public static final String LOB_NAME = "lob_name";
}
