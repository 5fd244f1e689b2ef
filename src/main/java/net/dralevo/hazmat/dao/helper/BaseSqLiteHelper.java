/*
 * Defines the SQLite database file, its version, table names and column names, and opens that
 * database through Android's SQLiteOpenHelper. Column constants are shared across tables, so one
 * name such as Title appears in several of the column arrays below. Each array lists the columns
 * of one table in a fixed order, and code that passes it as a query projection reads cursor
 * columns by that position. The helper builds no schema and migrates nothing, because both
 * lifecycle callbacks are empty.
 */
package net.dralevo.hazmat.dao.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BaseSqLiteHelper extends SQLiteOpenHelper {

    /**
     * Id is the first entry of every column array below, so index 0 of any projection built from
     * them is the row id.
     */
    public static final String COLUMN_ID = "Id";
    public static final String COLUMN_CODE = "Code";
    public static final String COLUMN_IS_DANGEROUS = "Dengerous";
    public static final String COLUMN_ENGLISH_TITLE = "EnTitle";
    public static final String COLUMN_PERSIAN_TITLE = "Title";
    public static final String COLUMN_IS_POLYMERIZABLE = "Polymerable";
    public static final String COLUMN_IS_WATER_TOXICA = "WatertToxica";
    public static final String COLUMN_GUIDE_CODE = "Guide";
    public static final String COLUMN_DESCRIPTION = "Description";
    public static final String COLUMN_PH_FIRE_EXPLOSION = "PHFireExplosion";
    public static final String COLUMN_PH_HEALTH = "PHHeath";
    public static final String COLUMN_PUBLIC_SAFETY = "PublicSafty";
    public static final String COLUMN_PS_PROTECTIVE_CLOTHING = "PSProtectiveClothing";
    public static final String COLUMN_PS_EVA_CAUTION = "PSEvaCuation";
    public static final String COLUMN_ER_FIRE = "ERFire";
    public static final String COLUMN_ER_SPILL_LEAK = "ERSpillLeak";
    public static final String COLUMN_ER_FIRST_AID = "ERFirstAid";
    public static final String COLUMN_IMAGE_ID = "PictureUrl_id";
    public static final String COLUMN_TYPE = "Type";
    public static final String COLUMN_GUIDES = "Guids";
    public static final String COLUMN_CONTENT = "Content";
    public static final String COLUMN_CHEMICAL_NAME="ChimicalName";
    /**
     * Has the same value as TIH_TABLE_NAME but is a separate constant, so editing one leaves the
     * other unchanged.
     */
    public static final String COLUMN_TIH = "TIH";
    public static final String COLUMN_METERIAL = "Meterial";
    public static final String COLUMN_LS_FIRST_ISOLATION_IN_FEET="LSFirstIsolationFeet";
    public static final String COLUMN_LS_FIRST_ISOLATION_IN_METER="LSFirstIsolationMeter";
    public static final String COLUMN_LS_PROTECT_WINDY_DAY_IN_KM="LSProtectWindDayKm";
    public static final String COLUMN_LS_PROTECT_WINDY_DAY_IN_MILE="LSProtectWindDayMile";
    public static final String COLUMN_LS_PROTECT_WINDY_NIGHT_IN_KM="LSProtectWindNightKm";
    public static final String COLUMN_LS_PROTECT_WINDY_NIGHT_IN_MILE="LSProtectWindNightMile";
    public static final String COLUMN_SS_FIRST_ISOLATION_IN_MILE="SSFirstIsolationM";
    public static final String COLUMN_SS_FIRST_ISOLATION_IN_FEET="SSFirstIsolationF";
    public static final String COLUMN_SS_PROTECT_WINDY_DAY_IN_KM="SSProtectWindDayKm";
    public static final String COLUMN_SS_PROTECT_WINDY_DAY_IN_MILE="SSProtectWindDayM";
    public static final String COLUMN_SS_PROTECT_WINDY_NIGHT_IN_KM="SSProtectWindNightKm";
    public static final String COLUMN_SS_PROTECT_WINDY_NIGHT_IN_MILE="SSProtectWindNightM";




    public static final String DATABASE_NAME = "hazmat.db";
    /**
     * SQLiteOpenHelper compares this with the version stored in the file, and raising it makes the
     * library call onUpgrade, which does nothing here.
     */
    private static final int DATABASE_VERSION = 1;

    public static final String MATERIALS_TABLE_NAME = "Material";
    public static final String GUIDE_TABLE_NAME = "Guid";
    public static final String SIGNS_TABLE_NAME = "Pelakart";
    public static final String IMAGES_TABLE_NAME = "FIleBag";
    public static final String WATER_TOXIC_TABLE_NAME="WaterToxic";
    public static final String TIH_TABLE_NAME="TIH";
    public static final  String ISOLATION_TABLE_NAME="InitialIsolation";

    /**
     * Eight names, ordered so that WatertToxica is at index 5 and Polymerable at index 6, which
     * differs from the order of the constants above.
     */
    public static final String[] MATERIALS_COLUMNS = {
            COLUMN_ID, COLUMN_CODE,
            COLUMN_IS_DANGEROUS, COLUMN_ENGLISH_TITLE,
            COLUMN_PERSIAN_TITLE, COLUMN_IS_WATER_TOXICA,
            COLUMN_IS_POLYMERIZABLE, COLUMN_GUIDE_CODE};

    public static final String[] GUIDE_COLUMNS = {
            COLUMN_ID, COLUMN_PERSIAN_TITLE,
            COLUMN_DESCRIPTION, COLUMN_CODE,
            COLUMN_PH_FIRE_EXPLOSION, COLUMN_PH_HEALTH,
            COLUMN_PUBLIC_SAFETY, COLUMN_PS_PROTECTIVE_CLOTHING,
            COLUMN_PS_EVA_CAUTION, COLUMN_ER_FIRE,
            COLUMN_ER_SPILL_LEAK, COLUMN_ER_FIRST_AID
    };

    public static final String[] SIGNS_COLUMNS = {
            COLUMN_ID, COLUMN_TYPE,
            COLUMN_IMAGE_ID, COLUMN_GUIDES
    };

    public static final String[] IMAGES_COLUMN = {
            COLUMN_ID, COLUMN_CONTENT
    };

    public static final String[] WATER_TOXIC_COLUMNS = {
            COLUMN_ID,COLUMN_PERSIAN_TITLE,
            COLUMN_TIH,COLUMN_METERIAL
    };

    public static final String[] TIH_COLUMNS = {
        COLUMN_ID,COLUMN_PERSIAN_TITLE,COLUMN_CHEMICAL_NAME
    };

    /**
     * Fourteen names: index 0 is Id, 1 is Meterial, 2 to 7 are the LS values and 8 to 13 the SS
     * values, with SSFirstIsolationF at 8 ahead of SSFirstIsolationM at 9.
     */
    public static final String[] ISOLATION_COLUMNS={
      COLUMN_ID,COLUMN_METERIAL,
            COLUMN_LS_FIRST_ISOLATION_IN_FEET,COLUMN_LS_FIRST_ISOLATION_IN_METER,
            COLUMN_LS_PROTECT_WINDY_DAY_IN_KM,COLUMN_LS_PROTECT_WINDY_DAY_IN_MILE,
            COLUMN_LS_PROTECT_WINDY_NIGHT_IN_KM,COLUMN_LS_PROTECT_WINDY_NIGHT_IN_MILE,
            COLUMN_SS_FIRST_ISOLATION_IN_FEET,COLUMN_SS_FIRST_ISOLATION_IN_MILE,
            COLUMN_SS_PROTECT_WINDY_DAY_IN_KM,COLUMN_SS_PROTECT_WINDY_DAY_IN_MILE,
            COLUMN_SS_PROTECT_WINDY_NIGHT_IN_KM,COLUMN_SS_PROTECT_WINDY_NIGHT_IN_MILE
    };

    /**
     * Only records the name and version; the file is opened or created on the first
     * getReadableDatabase or getWritableDatabase call, and null selects the default cursor
     * factory.
     */
    public BaseSqLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    /**
     * Called by SQLiteOpenHelper when the database is first created; it runs no statements, so the
     * tables named above are not built here.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
    }
}
