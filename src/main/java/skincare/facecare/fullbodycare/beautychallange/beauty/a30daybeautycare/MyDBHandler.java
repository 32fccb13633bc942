/*
 * Keeps the app's local SQLite store of three tables: itinerary names, named integer values, and
 * dated plan activity rows. The insert methods each take a model object and write one row. The
 * query methods read rows back as plain strings, as a single newest Dataset, or as a list of
 * fulldataset entries whose image comes from the activity text and whose date is reformatted for
 * display. Most methods open the database through the helper and close it before returning, so
 * callers keep one handler and call methods in any order. The schema is built on first open and
 * rebuilt from scratch when an older stored version is upgraded.
 */
package skincare.facecare.fullbodycare.beautychallange.beauty.a30daybeautycare;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.ParseException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyDBHandler extends SQLiteOpenHelper
{
    /**
     * Table of named integer values; names are not unique, so one name can gather several rows
     * over time.
     */
    public static final String PLAN_TABLE_NAME="planData";
    public static final String COLUMN_PLAN_ID="plan_id";
    public static final String COLUMN_PLAN_NAME="plan_name";
    public static final String COLUMN_PLAN_PERCENT="plan_percent";

    /**
     * Activity log columns; the date is filled by the database default, and the image and
     * plan-time columns are not written by any insert here.
     */
    public static final String DATA_TABLE_NAME="dataTable";
    public static final String DATA_COLUMN_ID="data_id";
    public static final String DATA_COLUMN_PLAN="data_plan";
    public static final String DATA_COLUMN_DAYOFPLAN="data_dayofplan";
    public static final String DATA_COLUMN_ACTIVITY="data_activity";
    public static final String DATA_COLUMN_STARTTIME="data_starttime";
    public static final String DATA_COLUMN_ENDTIME="data_endtime";
    public static final String DATA_COLUMN_DATE="data_date";
    public static final String DATA_COLUMN_IMAGE="data_image";
    public static final String DATA_COLUMN_PLANTIME="data_plantime";

    public static final String COLUMN_ITINEARYNAME = "itineary";
    public static final String COLUMN_ID = "_id";
    public static final String TABLE_NAME="itinearyData";

    private static final String DATABASE_NAME="beautyDB.db";
    /**
     * Raising this number makes onUpgrade drop and recreate all three tables on devices that
     * already hold an older database.
     */
    private static final int DATABASE_VERSION =5;


    /**
     * The name and version arguments are not used; the file name and version always come from the
     * constants, so passing 4 still opens version 5.
     */
    public MyDBHandler(Context context,String name, SQLiteDatabase.CursorFactory factory,int version)
    {
        super(context,DATABASE_NAME,factory,DATABASE_VERSION);
    }
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Itinerary names, keyed by an autoincrementing _id so ids grow with each insert.
        String query= "CREATE TABLE "+ TABLE_NAME+"("+
                COLUMN_ID +" INTEGER PRIMARY KEY AUTOINCREMENT, "+
        COLUMN_ITINEARYNAME+" TEXT "+
        ");";
        db.execSQL(query);

        // The value column defaults to 0 when an insert leaves it out.
        String query2= "CREATE TABLE "+ PLAN_TABLE_NAME+" ("+
                COLUMN_PLAN_ID +" INTEGER PRIMARY KEY AUTOINCREMENT, "+
                COLUMN_PLAN_NAME+" TEXT, "+
                COLUMN_PLAN_PERCENT +" INTEGER DEFAULT 0 "+
                ");";
        db.execSQL(query2);

        // data_date defaults to the current date as yyyy-MM-dd text, the same pattern listData
        // parses back.
        String query3= "CREATE TABLE "+ DATA_TABLE_NAME+"("+
                DATA_COLUMN_ID +" INTEGER PRIMARY KEY AUTOINCREMENT, "+
                DATA_COLUMN_DATE+" DATETIME DEFAULT CURRENT_DATE, "+
                DATA_COLUMN_STARTTIME+" TEXT, "+
                DATA_COLUMN_ENDTIME+" TEXT, "+
                DATA_COLUMN_PLAN +" TEXT, "+
                DATA_COLUMN_DAYOFPLAN +" INTEGER DEFAULT 0, "+
                DATA_COLUMN_ACTIVITY +" TEXT, "+
                DATA_COLUMN_PLANTIME +" TEXT, "+
                DATA_COLUMN_IMAGE +" INTEGER "+
                ");";
        db.execSQL(query3);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Every table is dropped before onCreate recreates it, so any upgrade discards all stored
        // rows.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + PLAN_TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + DATA_TABLE_NAME);
        onCreate(db);
    }

    /**
     * Inserts the name only when no row already has exactly that name, so repeated calls keep one
     * row per name.
     */
    public void addProduct(Products product)
    {
        ContentValues values = new ContentValues();
        SQLiteDatabase db = getWritableDatabase();
        String query="SELECT * FROM "+TABLE_NAME+" WHERE "+COLUMN_ITINEARYNAME+"=?;";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(product.get_productname())});
        values.put(COLUMN_ITINEARYNAME, product.get_productname());
        if(cursor.getCount()<=0) {
            db.insert(TABLE_NAME, null, values);

        }
        cursor.close();
        db.close();

    }
    /**
     * Always inserts a new row, even for a name that already exists; percentData later reads just
     * the last matching row. Returns the new row id, -1 when insert reports failure, or 0 if an
     * SQLException escapes.
     */
    public long addPercent(Player player)
    {
        ContentValues values=new ContentValues();
        SQLiteDatabase db = getWritableDatabase();
        values.put(COLUMN_PLAN_NAME,player.getName());
        values.put(COLUMN_PLAN_PERCENT, player.getPercent());
        long row=0;
        try {
            if (db != null)
                row = db.insert(PLAN_TABLE_NAME, null, values);
        }
        catch (SQLException e)
        { e.printStackTrace(); }
        db.close();
        return row;

    }

    /**
     * Writes five fields of the Dataset; data_date takes its default, while the image and
     * plan-time columns stay null.
     */
    public long adddataset(Dataset dataset)
    {
        ContentValues values=new ContentValues();
        SQLiteDatabase db = getWritableDatabase();
        values.put(DATA_COLUMN_PLAN,dataset.getplan_Name());
        values.put(DATA_COLUMN_DAYOFPLAN,dataset.getPlan_day());
        values.put(DATA_COLUMN_ACTIVITY,dataset.getPlan_activity());
        values.put(DATA_COLUMN_STARTTIME,dataset.getPlan_starttime());
        values.put(DATA_COLUMN_ENDTIME,dataset.getPlan_endtime());
        long row=0;
        try {
            if (db != null)
                row=db.insert(DATA_TABLE_NAME,null,values);

        }
        catch (SQLException e)
        { e.printStackTrace(); }
        db.close();
        return row;

    }

    /**
     * Removes every itinerary row with this exact name; the database is left open afterwards.
     */
    public void deleteData(String name)
    {
        SQLiteDatabase db = getWritableDatabase();
        String query = "DELETE FROM " +TABLE_NAME+" WHERE "+COLUMN_ITINEARYNAME+ "=?;";
        db.execSQL(query, new Object[]{String.valueOf(name)});
    }

    /**
     * Removes all rows stored under the name, so percentData returns 0 for it afterwards.
     */
    public void deletepercentData(String name)
    {
        SQLiteDatabase db = getWritableDatabase();
        String query = "DELETE FROM " +PLAN_TABLE_NAME+" WHERE "+COLUMN_PLAN_NAME+ "=?;";
        db.execSQL(query, new Object[]{String.valueOf(name)});
    }
    public void deletalleDataTable()
    {
        SQLiteDatabase db = getWritableDatabase();
        // WHERE 1 is true for every row, so this empties the activity table while keeping the
        // table itself.
        String query = "DELETE FROM " +DATA_TABLE_NAME+" WHERE "+"1"+" ";
        db.execSQL(query);
    }

    /**
     * True when at least one itinerary row has exactly this name, false otherwise.
     */
    public boolean hasItinearyData(String itineary)
    {
        SQLiteDatabase db = getWritableDatabase();
        String query="SELECT * FROM "+TABLE_NAME+" WHERE "+COLUMN_ITINEARYNAME+"=?;";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(itineary)});
        if(cursor.getCount()<=0)
        {
            cursor.close();
            db.close();
            return false;
        }
        cursor.close();
        db.close();
        return true;
    }

    /**
     * Returns the value column of the last row that matches the name, or 0 when the name has no
     * rows.
     */
    public int percentData(String name)
    {
        SQLiteDatabase db = getWritableDatabase();
        String query="SELECT * FROM "+PLAN_TABLE_NAME+" WHERE "+COLUMN_PLAN_NAME+"=?;";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(name)});

        int persent=10;
        // On an empty result moveToLast simply fails, and the count check below returns 0 before
        // any column is read.
        cursor.moveToLast();
        if(cursor.getCount()<=0)
        {
            persent=0;
        }
        else
        {
            persent=cursor.getInt(cursor.getColumnIndex(COLUMN_PLAN_PERCENT));
        }

        cursor.close();
        db.close();
        return persent;

    }
    /**
     * Returns the newest activity row, the one with the highest data_id, or a "No Data"
     * placeholder with day 0 when the table is empty. With rows 1 to 3 stored, the fields come
     * from row 3 and the end time holds "3".
     */
    public  Dataset allData()
    {
        SQLiteDatabase db = getWritableDatabase();
        Dataset dataset=new Dataset("",0,"","0", "0", "0");
        String query ="SELECT * FROM "+DATA_TABLE_NAME+" ORDER BY "+DATA_COLUMN_ID+" DESC";
        Cursor cursor=db.rawQuery(query,null);
        // Because the query sorts by descending id, the first row is the newest one.
        cursor.moveToFirst();
        if(cursor.getCount()<=0)
        {
            dataset=new Dataset("No Data",0,"","0", "0", "0");
        }
        else
        {
                String plan=cursor.getString(cursor.getColumnIndex(DATA_COLUMN_PLAN));
                int day= cursor.getInt(cursor.getColumnIndex(DATA_COLUMN_DAYOFPLAN));
                String activity=cursor.getString(cursor.getColumnIndex(DATA_COLUMN_ACTIVITY));
                String starttime=cursor.getString(cursor.getColumnIndex(DATA_COLUMN_STARTTIME));
                // the end time slot carries the number of stored rows
                String endtime=String.valueOf(cursor.getCount());
                String date=cursor.getString(cursor.getColumnIndex(DATA_COLUMN_DATE));
                dataset=new Dataset(plan,day,activity,starttime,endtime,date);

        }
        cursor.close();
        db.close();
        return dataset;
    }

    /**
     * Builds one fulldataset per activity row, newest first, with the date reshaped for display
     * and an image chosen from the activity text.
     */
    public ArrayList<fulldataset> listData()
    {
        SQLiteDatabase db = getWritableDatabase();
        ArrayList<fulldataset> myfulldataarraylist=new ArrayList<>();
        String query ="SELECT * FROM "+DATA_TABLE_NAME+" ORDER BY "+DATA_COLUMN_ID+" DESC";
        Cursor cursor=db.rawQuery(query,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            // Each row gets a fresh object, and the setters below overwrite all of these
            // constructor values.
            fulldataset dataset=new fulldataset("No Data",0,"","0", "0", "0",R.drawable.acne_mask_title);
            String plan=cursor.getString(cursor.getColumnIndex(DATA_COLUMN_PLAN));
            int day= cursor.getInt(cursor.getColumnIndex(DATA_COLUMN_DAYOFPLAN));
            String activity=cursor.getString(cursor.getColumnIndex(DATA_COLUMN_ACTIVITY));
            String starttime=cursor.getString(cursor.getColumnIndex(DATA_COLUMN_STARTTIME));
            String endtime=cursor.getString(cursor.getColumnIndex(DATA_COLUMN_ENDTIME));
            String date=cursor.getString(cursor.getColumnIndex(DATA_COLUMN_DATE));

            // An exact, case-sensitive match on the activity text picks the drawable. Several
            // activities share one image, and any text not listed falls through to the logo in the
            // final else.
            int image=R.drawable.waterdetox_title;

            if (activity.equals("Face and Neck Nourishing")) {
                image=R.drawable.facenecknnourishing;
            }
            else if(activity.equals("Eye Care"))
            {
                image=R.drawable.eyecare;
            }
            else if(activity.equals("Face and Neck Cleansing"))
            {
                image=R.drawable.faceneckcleansing;
            }
            else if(activity.equals("Hair Treatment"))
            {
                image=R.drawable.hairtreatment;
            }

            else if(activity.equals("Lips Exfoliation"))
            {
                image=R.drawable.lipsexfoliation;
            }

            else if(activity.equals("Face and Neck Nourishing"))
            {
                image=R.drawable.facenecknnourishing;
            }

            else if(activity.equals("Intimate areas"))
            {
                image=R.drawable.intimateareas;
            }
            else if(activity.equals("Hair Oiling"))
            {
                image=R.drawable.hairoiling;
            }
            else if(activity.equals("Hands and Feet Nourishment"))
            {
                image=R.drawable.handsfeetnourishment;
            }
            else if(activity.equals("Arms and Legs Care"))
            {
                image=R.drawable.armslegsoilmassage;
            }
            else if(activity.equals("Face and Eyes Mask"))
            {
                image=R.drawable.faceeyesmask;
            }
            else if(activity.equals("Hair Rejuvenation"))
            {
                image=R.drawable.hairrejuvenation;
            }
            else if(activity.equals("Hair Conditioning"))
            {
                image=R.drawable.hairtreatment2;
            }
            else if(activity.equals("Knees and Elbows scrubbing"))
            {
                image=R.drawable.kneeselbowscrubbing;
            }
            else if(activity.equals("Nails Care"))
            {
                image=R.drawable.nailscare;
            }
            else if(activity.equals("Arms and Legs Oil Massage"))
            {
                image=R.drawable.armslegsoilmassage;
            }
            else if(activity.equals("Lips Nourishing"))
            {
                image=R.drawable.lipsnourishing;
            }
            else if(activity.equals("Nails Buffer"))
            {
                image=R.drawable.nailsbuffer;
            }
            else if(activity.equals("Face and body Massage"))
            {
                image=R.drawable.facebodymassage;
            }
            else if(activity.equals("Body Polishing"))
            {
                image=R.drawable.bodypolish;
            }
            else if(activity.equals("Hair Spa"))
            {
                image=R.drawable.hairspa;
            }
            else if(activity.equals("Hair Mask"))
            {
                image=R.drawable.hairmask;
            }
            else if(activity.equals("Split End Treatment"))
            {
                image=R.drawable.splitends_title;
            }
            else if(activity.equals("Facial"))
            {
                image=R.drawable.faceeyesmask;
            }

            else if(activity.equals("Body Pack"))
            {
                image=R.drawable.bodypack;
            }

            else if(activity.equals("Pedicure and Manicure"))
            {
                image=R.drawable.pedicure_manicure;
            }

            else if(activity.equals("Water Detox (Diet)"))
            {
                image=R.drawable.waterdetox_title;
            }

            else if(activity.equals("Infused Water Detox (Diet)"))
            {
                image=R.drawable.waterdetox_title;
            }

            else if(activity.equals("Fruit Punch (Diet)"))
            {
                image=R.drawable.fruit_title;
            }

            else if(activity.equals("Seeds (Diet)"))
            {
                image=R.drawable.seeds_title;
            }

            else if(activity.equals("Nuts and Dry Fruits (Diet)"))
            {
                image=R.drawable.nuts_title;
            }

            else if(activity.equals("Juice Detox (Diet)"))
            {
                image=R.drawable.juicedetox_title;
            }

            else if(activity.equals("Protein Supplements (Diet)"))
            {
                image=R.drawable.nailsgrowth_protein_small;
            }

            else if(activity.equals("Dandruff Treatment"))
            {
                image=R.drawable.dandruff_treatment;
            }

            else if(activity.equals("Anti-acne Mask"))
            {
                image=R.drawable.acne_mask_title;
            }

            else if(activity.equals("Anti-Oxidants"))
            {
                image=R.drawable.antioxidants_title;
            }

            else if(activity.equals("Gel Massage"))
            {
                image=R.drawable.facegelmassage_title;
            }

            else if(activity.equals("Yoga"))
            {
                image=R.drawable.yoga_title;
            }

            else if(activity.equals("Face Lift"))
            {
                image=R.drawable.facenecknnourishing;
            }

            else if(activity.equals("Oil Massage (Eyes)"))
            {
                image=R.drawable.oilmassage_eyes;
            }

            else if(activity.equals("Oil Massage (Forehead)"))
            {
                image=R.drawable.oilmassage_forehead;
            }

            else if(activity.equals("Oil Massage (Cheeks)"))
            {
                image=R.drawable.oilmassage_cheeks;
            }

            else if(activity.equals("Oil Massage (Chin - Jawline)"))
            {
                image=R.drawable.oilmassage_chin;
            }

            else if(activity.equals("Wrinkle Lift Exercise"))
            {
                image=R.drawable.wrinkles_title;
            }

            else if(activity.equals("Night Time Care"))
            {
                image=R.drawable.nightcare_title;
            }

            else if(activity.equals("Face and Neck Care"))
            {
                image=R.drawable.facenecknnourishing;
            }

            else if(activity.equals("Rest Day"))
            {
                image=R.drawable.restday2;
            }

            else
            {
                image=R.drawable.logo;
            }



            // Turns the stored yyyy-MM-dd text into day, abbreviated month name and four-digit
            // year; the month name follows the device's default locale.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat format2 = new SimpleDateFormat("dd MMM yyyy");
            Date d1=null;
            try {
                d1 = format.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            } catch (java.text.ParseException e) {
                e.printStackTrace();
            }

            String DateStr=format2.format(d1);
            dataset.setPlan_name(plan);
            dataset.setPlan_day(day);
            dataset.setPlan_activity(activity);
            dataset.setPlan_starttime(starttime);
            dataset.setPlan_endtime(endtime);
            dataset.setPlan_date(DateStr);
            dataset.setActivity_image(image);
            myfulldataarraylist.add(dataset);
            // Advancing here ends the loop once the cursor moves past the last row; an empty table
            // gives an empty list.
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return myfulldataarraylist;
    }

    /**
     * Returns the itinerary name from the last row of the whole table, or "NO DATA FOUND" when the
     * table is empty.
     */
    public String lastData()
    {
        SQLiteDatabase db = getWritableDatabase();
        String str="";
        // WHERE 1 matches every row, so the whole table is read.
        Cursor cursor = db.rawQuery("SELECT * FROM " +TABLE_NAME+" WHERE "+1+"", null);
        cursor.moveToLast();
        if(cursor.getCount()<=0){
            str="NO DATA FOUND";}
        else {
            str=cursor.getString(cursor.getColumnIndex(COLUMN_ITINEARYNAME));
            }
        cursor.close();
        db.close();
        return str;
    }

    /**
     * Concatenates every non-null itinerary name, each followed by a newline; an empty table gives
     * an empty string.
     */
    public String databaseToString(){
        String dbString = "";
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " +TABLE_NAME+" WHERE "+1+"", null);
        cursor.moveToFirst();

        while(!cursor.isAfterLast()){
            if(cursor.getString(cursor.getColumnIndex(COLUMN_ITINEARYNAME))!=null){
                dbString += cursor.getString(cursor.getColumnIndex(COLUMN_ITINEARYNAME));
                dbString +="\n";
            }
            cursor.moveToNext();
        }
        cursor.close();
        db.close();
        return dbString;
    }
    //HELPER FUNCTION
    public String getTableAsString(SQLiteDatabase db, String tableName) {
        // Dumps every column of every row as "name: value" lines, with a blank line between rows,
        // under a "Table name:" header. The caller supplies the database, and it is not closed
        // here.
        String tableString = String.format("Table %s:\n", tableName);
        Cursor allRows  = db.rawQuery("SELECT * FROM " + tableName, null);
        // moveToFirst is false on an empty table, so only the header is returned.
        if (allRows.moveToFirst() ){
            String[] columnNames = allRows.getColumnNames();
            do {
                for (String name: columnNames) {
                    tableString += String.format("%s: %s\n", name,
                            allRows.getString(allRows.getColumnIndex(name)));
                }
                tableString += "\n";
            } while (allRows.moveToNext());
        }
        allRows.close();
        return tableString;
    }

}
