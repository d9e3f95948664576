package gr.tormetra.gokythera;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import java.util.ArrayList;

public class GoApplicationDatabase extends SQLiteAssetHelper  {




    Global global;
    private final Context myContext;

    //Getting Results for Dining (Search)
    public Cursor getDiningResults(String SettlementsSelection, String CategoriesSelection, ArrayList<String> ObjectsList)
    {
        SQLiteDatabase db = getReadableDatabase();
        global  = ((Global) myContext.getApplicationContext());
        String language = global.get_currentLanguage();
        String selectQueryEn = "";

        if(SettlementsSelection.equals("NO"))
        {
            //If categories is NO
            if(CategoriesSelection.equals("NO"))
            {
                selectQueryEn =  "SELECT  " + language + "GoDatabase.rowid, " + language + "GoDatabase.CodeNumber,  " + language + "GoDatabase.RelativeSettlement,  " + language + "GoDatabaseLocations.Description AS SettlementDescription, " + language + "GoDatabase.DiningCategory,  "
                        + language + "GoDatabase.Description,  " + language + "GoDatabase.SubTitle,  " + language + "GoDatabase.Address,  " + language + "GoDatabase.DinMeat, " + language + "GoDatabase.DinPizza,  " + language + "GoDatabase.DinSouvlaki,  "
                        + language + "GoDatabase.DinFish,  " + language + "GoDatabase.DinCasarole,  " + language + "GoDatabase.DinSweet, " + language + "GoDatabase.DinIceCream,  " + language + "GoDatabase.DinCrepe,  "
                        + language + "GoDatabase.DinWaffle,  " + language + "GoDatabase.DinMezedes,  " + language + "GoDatabase.DinNova, " + language + "GoDatabase.DinOTETV,  " + language + "GoDatabase.DinWiFi,  "
                        + language + "GoDatabase.DinCoffee,  " + language + "GoDatabase.DinPasta,  " + language + "GoDatabase.IsBrand, " + language + "GoDatabase.Latitude,  " + language + "GoDatabase.Longitude,  " + language + "GoDatabase.Distance"
                        + " FROM  " + language + "GoDatabase INNER JOIN  " + language + "GoDatabaseLocations ON  "+  language + "GoDatabase.RelativeSettlement =  " + language + "GoDatabaseLocations.CodeNumber"
                        + " WHERE (" + language + "GoDatabase.Main = '06'  AND " + language + "GoDatabase.DinMeat LIKE ? AND " + language + "GoDatabase.DinPizza LIKE ? AND " + language + "GoDatabase.DinSouvlaki LIKE ? AND "
                        + language + "GoDatabase.DinFish LIKE ? AND " + language + "GoDatabase.DinCasarole LIKE ? AND " + language + "GoDatabase.DinSweet LIKE ?  AND " + language + "GoDatabase.DinIceCream LIKE ?"
                        + " AND " + language + "GoDatabase.DinCrepe LIKE ? AND " + language + "GoDatabase.DinWaffle LIKE ? AND " + language + "GoDatabase.DinMezedes LIKE ? AND " + language + "GoDatabase.DinNova LIKE ?"
                        + "  AND " + language + "GoDatabase.DinOTETV LIKE ? AND " + language + "GoDatabase.DinWiFi LIKE ? AND " + language + "GoDatabase.DinCoffee LIKE ? AND " + language + "GoDatabase.DinPasta LIKE ?)"
                        + " ORDER BY  " + language + "GoDatabase.Description ASC";
            }

            else
            {
                selectQueryEn =  "SELECT  " + language + "GoDatabase.rowid, " + language + "GoDatabase.CodeNumber,  " + language + "GoDatabase.RelativeSettlement,  " + language + "GoDatabaseLocations.Description AS SettlementDescription, " + language + "GoDatabase.DiningCategory,  "
                        + language + "GoDatabase.Description,  " + language + "GoDatabase.SubTitle,  " + language + "GoDatabase.Address,  " + language + "GoDatabase.DinMeat, " + language + "GoDatabase.DinPizza,  " + language + "GoDatabase.DinSouvlaki,  "
                        + language + "GoDatabase.DinFish,  " + language + "GoDatabase.DinCasarole,  " + language + "GoDatabase.DinSweet, " + language + "GoDatabase.DinIceCream,  " + language + "GoDatabase.DinCrepe,  "
                        + language + "GoDatabase.DinWaffle,  " + language + "GoDatabase.DinMezedes,  " + language + "GoDatabase.DinNova, " + language + "GoDatabase.DinOTETV,  " + language + "GoDatabase.DinWiFi,  "
                        + language + "GoDatabase.DinCoffee,  " + language + "GoDatabase.DinPasta,  " + language + "GoDatabase.IsBrand, " + language + "GoDatabase.Latitude,  " + language + "GoDatabase.Longitude,  " + language + "GoDatabase.Distance"
                        + " FROM  " + language + "GoDatabase INNER JOIN  " + language + "GoDatabaseLocations ON  "+  language + "GoDatabase.RelativeSettlement =  " + language + "GoDatabaseLocations.CodeNumber"
                        + " WHERE ( " + language + "GoDatabase.Main = '06' AND " + language + "GoDatabase.CodeNumber IN (" + CategoriesSelection + ")  AND DinMeat LIKE ? AND DinPizza LIKE ? AND DinSouvlaki LIKE ? AND "
                        + "DinFish LIKE ? AND DinCasarole LIKE ? AND DinSweet LIKE ?  AND DinIceCream LIKE ?"
                        + " AND DinCrepe LIKE ? AND DinWaffle LIKE ? AND DinMezedes LIKE ? AND DinNova LIKE ?"
                        + "  AND DinOTETV LIKE ? AND DinWiFi LIKE ? AND DinCoffee LIKE ? AND DinPasta LIKE ?)"
                        + "  ORDER BY  " + language + "GoDatabase.Description ASC";
            }


        }


        else
        {

            if(CategoriesSelection.equals("NO"))
            {

                selectQueryEn =  "SELECT  " + language + "GoDatabase.rowid, " + language + "GoDatabase.CodeNumber,  " + language + "GoDatabase.RelativeSettlement,  " + language + "GoDatabaseLocations.Description AS SettlementDescription, "
                        + language + "GoDatabase.DiningCategory,  " + language + "GoDatabase.Description,  " + language + "GoDatabase.SubTitle,  " + language + "GoDatabase.Address,  " + language + "GoDatabase.DinMeat, "
                        + language + "GoDatabase.DinPizza,  " + language + "GoDatabase.DinSouvlaki,  " + language + "GoDatabase.DinFish,  " + language + "GoDatabase.DinCasarole,  "
                        + language + "GoDatabase.DinSweet, " + language + "GoDatabase.DinIceCream,  " + language + "GoDatabase.DinCrepe,  " + language + "GoDatabase.DinWaffle,  "
                        + language + "GoDatabase.DinMezedes,  " + language + "GoDatabase.DinNova, " + language + "GoDatabase.DinOTETV,  " + language + "GoDatabase.DinWiFi,  "
                        + language + "GoDatabase.DinCoffee,  " + language + "GoDatabase.DinPasta,  " + language + "GoDatabase.IsBrand, " + language + "GoDatabase.Latitude,  "
                        + language + "GoDatabase.Longitude,  " + language + "GoDatabase.Distance FROM  " + language + "GoDatabase INNER JOIN  " + language + "GoDatabaseLocations ON  " +  language + "GoDatabase.RelativeSettlement =  "
                        + language + "GoDatabaseLocations.CodeNumber WHERE ( " + language + "GoDatabase.Main = '06' AND  " + language + "GoDatabaseLocations.Description IN (" + SettlementsSelection + ")  AND DinMeat LIKE ?"
                        + " AND DinPizza LIKE ? AND DinSouvlaki LIKE ? AND DinFish LIKE ?"
                        + " AND DinCasarole LIKE ? AND DinSweet LIKE ?  AND DinIceCream LIKE ? AND DinCrepe LIKE ? AND DinWaffle LIKE ?"
                        + " AND DinMezedes LIKE ? AND DinNova LIKE ?  AND DinOTETV LIKE ? AND DinWiFi LIKE ?"
                        + " AND DinCoffee LIKE ? AND DinPasta LIKE ?)  ORDER BY  " + language + "GoDatabase.Description ASC";
            }


            else
            {

                selectQueryEn =  "SELECT  " + language + "GoDatabase.rowid, " + language + "GoDatabase.CodeNumber,  "
                        + language + "GoDatabase.RelativeSettlement,  " + language + "GoDatabaseLocations.Description AS SettlementDescription, "
                        + language + "GoDatabase.DiningCategory,  " + language + "GoDatabase.Description,  "
                        + language + "GoDatabase.SubTitle,  " + language + "GoDatabase.Address,  " + language + "GoDatabase.DinMeat, "
                        + language + "GoDatabase.DinPizza,  " + language + "GoDatabase.DinSouvlaki,  " + language + "GoDatabase.DinFish,  "
                        + language + "GoDatabase.DinCasarole,  " + language + "GoDatabase.DinSweet, " + language + "GoDatabase.DinIceCream,  "
                        + language + "GoDatabase.DinCrepe,  " + language + "GoDatabase.DinWaffle,  " + language + "GoDatabase.DinMezedes,  "
                        + language + "GoDatabase.DinNova, " + language + "GoDatabase.DinOTETV,  " + language + "GoDatabase.DinWiFi,  "
                        + language + "GoDatabase.DinCoffee,  " + language + "GoDatabase.DinPasta,  " + language + "GoDatabase.IsBrand, "
                        + language + "GoDatabase.Latitude,  " + language + "GoDatabase.Longitude,  " + language + "GoDatabase.Distance"
                        + " FROM  " + language + "GoDatabase INNER JOIN  " + language + "GoDatabaseLocations ON  "+  language + "GoDatabase.RelativeSettlement =  "
                        + language + "GoDatabaseLocations.CodeNumber WHERE ( " + language + "GoDatabase.Main = '06' AND " + language + "GoDatabase.CodeNumber IN (" + CategoriesSelection + ") AND  "
                        + language + "GoDatabaseLocations.Description IN (" + SettlementsSelection + ")  AND DinMeat LIKE ? AND DinPizza LIKE ?"
                        + " AND DinSouvlaki LIKE ? AND DinFish LIKE ? AND DinCasarole LIKE ? AND DinSweet LIKE ?"
                        + "  AND DinIceCream LIKE ? AND DinCrepe LIKE ? AND DinWaffle LIKE ? AND DinMezedes LIKE ?"
                        + " AND DinNova LIKE ?  AND DinOTETV LIKE ? AND DinWiFi LIKE ? AND DinCoffee LIKE ?"
                        + " AND DinPasta LIKE ?)  ORDER BY  " + language + "GoDatabase.Description ASC";

            }


        }



        String selectQuery;
        selectQuery = selectQueryEn;

        // Facility filters are bound as LIKE arguments, in the order of their columns
        String[] facilityArgs = new String[15];
        for (int i = 0; i < facilityArgs.length; i++)
        {
            facilityArgs[i] = String.valueOf(ObjectsList.get(i));
        }

        Cursor cursor = db.rawQuery(selectQuery, facilityArgs);
        Log.i("OK"," " + selectQuery);
        Log.i("OK"," " + cursor.getCount());
        return cursor;

    }


    //Index
    public Cursor getSectionIndex(String MainCategory)
    {


        SQLiteDatabase db = getReadableDatabase();
        global  = ((Global) myContext.getApplicationContext());
        String language = global.get_currentLanguage();

        String selectQuery =  "SELECT  " + language + "GoDatabase.rowid,CodeNumber,Description,SubTitle FROM " + language + "GoDatabase WHERE Main=? ORDER BY  " + language + "GoDatabase.Description ASC"  ;

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(MainCategory)});
        Log.i("OK"," " + selectQuery);
        Log.i("OK"," " + cursor.getCount());
        return cursor;

    }






}
