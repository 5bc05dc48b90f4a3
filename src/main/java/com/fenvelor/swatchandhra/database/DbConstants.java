/*
 * Names the database file, its schema version, and the table names DatabaseHelper creates, drops
 * and queries.
 */
package com.fenvelor.swatchandhra.database;

public class DbConstants {

    /**
     * Raising this value makes DatabaseHelper.onUpgrade drop and recreate every table it creates
     * on the next open, erasing stored rows.
     */
    public static final int DATABASE_VERSION = 5;
    public static final String DATABASE_NAME = "swachhandhra_db.db";

    public static final String DISTRICT_TABLE = "district_table";

    public static final String INDIVIDUAL_SURVEY_TABLE = "individual_survey_table";

    public static final String INDIVIDUAL_TABLE = "individual_table";

    public static final String VILLAGE_SURVEY_TABLE = "village_survey_table";

    public static final String VILLAGE_TABLE = "village_table";

    public static final String GRAMPANCHAYAT_TABLE = "villages_table";

    public static final String TRIBAL_MASTER = "tribal";

    public static final String OFFLINEVILLAGE_TABLE = "offlinevillage_table";

    public static final String SUBMITINDIVIDUAL_TABLE = "submitIndividual_table";
    public static final String LOB_TABLE = "lob_table";
}
