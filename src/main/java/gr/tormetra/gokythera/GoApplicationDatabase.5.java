package gr.tormetra.gokythera;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import java.util.ArrayList;

public class GoApplicationDatabase extends SQLiteAssetHelper {

    private final Context myContext;
    Global global;

    // Get Search Results for Accommodation List from Database
    public Cursor getAccommodationResults(String settSQL, String catSQL,
                                          ArrayList<String>  accFilters) {

        String theQuery;

        SQLiteDatabase db = getReadableDatabase();

        global = ((Global) myContext.getApplicationContext());

        String CurrentLanguage = global.get_currentLanguage();

        String appUniqueNumber = global.getAppUniqueNumber();

        if (appUniqueNumber.equals("002")) {

            Log.i("I AM IN OLD", " ! ");

            // The old app variant: no Spa, MiniBar and RoomService filters
            if (settSQL.equals("NO")){

                if (catSQL.equals("NO")) {

                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "') ORDER BY  " + CurrentLanguage + "GoDatabase.Description ASC";

                }else {

                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "' AND " + CurrentLanguage + "GoDatabase.CodeNumber IN (" + catSQL + ")) ORDER BY  " +
                            CurrentLanguage + "GoDatabase.Description ASC";

                }

            }else {

                if (catSQL.equals("NO")) {

                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "' AND  " + CurrentLanguage + "GoDatabaseLocations.Description IN (" + settSQL + ")) ORDER BY  " +
                            CurrentLanguage + "GoDatabase.Description ASC";

                }else {

                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "' AND " + CurrentLanguage + "GoDatabase.CodeNumber IN (" + catSQL + ") AND  " +
                            CurrentLanguage + "GoDatabaseLocations.Description IN (" + settSQL + ")) ORDER BY  " +
                            CurrentLanguage + "GoDatabase.Description ASC";

                }

            }

        }else{

            if (settSQL.equals("NO")){

                if (catSQL.equals("NO")) {

                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.AccSpa, " +
                            CurrentLanguage + "GoDatabase.AccMiniBar, " +
                            CurrentLanguage + "GoDatabase.AccRoomService, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "' AND AccSpa LIKE '" + accFilters.get(14) +
                            "' AND AccMiniBar LIKE '" + accFilters.get(15) +
                            "' AND AccRoomService LIKE '" + accFilters.get(16) +
                            "') ORDER BY  " + CurrentLanguage + "GoDatabase.Description ASC";

                }else {

                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.AccSpa, " +
                            CurrentLanguage + "GoDatabase.AccMiniBar, " +
                            CurrentLanguage + "GoDatabase.AccRoomService, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "' AND AccSpa LIKE '" + accFilters.get(14) +
                            "' AND AccMiniBar LIKE '" + accFilters.get(15) +
                            "' AND AccRoomService LIKE '" + accFilters.get(16) +
                            "' AND " + CurrentLanguage + "GoDatabase.CodeNumber IN (" + catSQL + ")) ORDER BY  " +
                            CurrentLanguage + "GoDatabase.Description ASC";

                }

            }else {

                if (catSQL.equals("NO")) {

                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.AccSpa, " +
                            CurrentLanguage + "GoDatabase.AccMiniBar, " +
                            CurrentLanguage + "GoDatabase.AccRoomService, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "' AND AccSpa LIKE '" + accFilters.get(14) +
                            "' AND AccMiniBar LIKE '" + accFilters.get(15) +
                            "' AND AccRoomService LIKE '" + accFilters.get(16) +
                            "' AND  " + CurrentLanguage + "GoDatabaseLocations.Description IN (" + settSQL + ")) ORDER BY  " +
                            CurrentLanguage + "GoDatabase.Description ASC";

                }else {

                    theQuery = "SELECT  " + CurrentLanguage + "GoDatabase.rowid, " +
                            CurrentLanguage + "GoDatabase.CodeNumber,  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement,  " +
                            CurrentLanguage + "GoDatabaseLocations.Description AS SettlementDescription, " +
                            CurrentLanguage + "GoDatabase.AccommodationCategory,  " +
                            CurrentLanguage + "GoDatabase.Description,  " +
                            CurrentLanguage + "GoDatabase.SubTitle,  " +
                            CurrentLanguage + "GoDatabase.Address,  " +
                            CurrentLanguage + "GoDatabase.AccTV, " +
                            CurrentLanguage + "GoDatabase.AccKitchen,  " +
                            CurrentLanguage + "GoDatabase.AccRefrigerator,  " +
                            CurrentLanguage + "GoDatabase.AccAC,  " +
                            CurrentLanguage + "GoDatabase.AccRestaurant,  " +
                            CurrentLanguage + "GoDatabase.AccPool, " +
                            CurrentLanguage + "GoDatabase.AccPetsAllowed,  " +
                            CurrentLanguage + "GoDatabase.AccWiFi,  " +
                            CurrentLanguage + "GoDatabase.AccGym,  " +
                            CurrentLanguage + "GoDatabase.AccParking,  " +
                            CurrentLanguage + "GoDatabase.AccCafeBar, " +
                            CurrentLanguage + "GoDatabase.AccSat,  " +
                            CurrentLanguage + "GoDatabase.AccAmea,  " +
                            CurrentLanguage + "GoDatabase.AccWashing, " +
                            CurrentLanguage + "GoDatabase.AccSpa, " +
                            CurrentLanguage + "GoDatabase.AccMiniBar, " +
                            CurrentLanguage + "GoDatabase.AccRoomService, " +
                            CurrentLanguage + "GoDatabase.IsBrand, " +
                            CurrentLanguage + "GoDatabase.Latitude,  " +
                            CurrentLanguage + "GoDatabase.Longitude,  " +
                            CurrentLanguage + "GoDatabase.Distance FROM  " + CurrentLanguage + "GoDatabase INNER JOIN  " +
                            CurrentLanguage + "GoDatabaseLocations ON  " +
                            CurrentLanguage + "GoDatabase.RelativeSettlement =  " +
                            CurrentLanguage + "GoDatabaseLocations.CodeNumber WHERE (" +
                            CurrentLanguage + "GoDatabase.Main = '04'  AND AccTV LIKE '" + accFilters.get(0) +
                            "' AND AccKitchen LIKE '" + accFilters.get(1) +
                            "' AND AccRefrigerator LIKE '" + accFilters.get(2) +
                            "' AND AccAC LIKE '" + accFilters.get(3) +
                            "' AND Accrestaurant LIKE '" + accFilters.get(4) +
                            "' AND AccPool LIKE '" + accFilters.get(5) +
                            "'  AND AccPetsAllowed LIKE '" + accFilters.get(6) +
                            "' AND AccWiFi LIKE '" + accFilters.get(7) +
                            "' AND AccGym LIKE '" + accFilters.get(8) +
                            "' AND AccParking LIKE '" + accFilters.get(9) +
                            "' AND AccCafeBar LIKE '" + accFilters.get(10) +
                            "'  AND AccSat LIKE '" + accFilters.get(11) +
                            "' AND AccAmea LIKE '" + accFilters.get(12) +
                            "'  AND AccWashing LIKE '" + accFilters.get(13) +
                            "' AND AccSpa LIKE '" + accFilters.get(14) +
                            "' AND AccMiniBar LIKE '" + accFilters.get(15) +
                            "' AND AccRoomService LIKE '" + accFilters.get(16) +
                            "' AND " + CurrentLanguage + "GoDatabase.CodeNumber IN (" + catSQL + ") AND  " +
                            CurrentLanguage + "GoDatabaseLocations.Description IN (" + settSQL + ")) ORDER BY  " +
                            CurrentLanguage + "GoDatabase.Description ASC";

                }

            }

        }

        Cursor c = db.rawQuery(theQuery, null);

        // Log the query and its result count
        Log.i("OK"," "+theQuery);
        Log.i("OK"," "+c.getCount());

        return c;
    }

}
