/*
 * Static helpers shared across the app's screens: dialing, date text formatting, once-a-day play
 * tracking, a prize marker file, text and unit conversion, connectivity checks, ID check-digit
 * validation and dialogs. Play tracking pairs a timestamp file written by writePlay with a
 * day-of-month preference that getPlay compares against today, and deleteFile resets both. State
 * lives in static fields: one shared progress dialog, one terms dialog and a cached
 * SharedPreferences. That means a newly shown progress or terms dialog replaces the previous one,
 * and dismissProgressDialog closes whichever was shown last.
 */
package com.ELTAVEX.paragon.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ELTAVEX.paragon.R;
import com.ELTAVEX.paragon.base.BaseActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

public class Utils {


    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 milliseconds in a day.
     */
    private static final int MillisecondPerDay = 1000 * 60 * 60 * 24;
    private static AlertDialog progressDialog;
    /**
     * Index 0 is empty so that a month number from 1 to 12 indexes its abbreviation directly.
     */
    private static String[] month = { "", "JAN", "FEB", "MAR", "APR", "MAY", "JUN",
            "JUL", "AUG", "SEP", "OCT", "NOV", "DEC" };
    private static final String fileNamePrize = "Paragon.dat";
    /**
     * Starts with a slash because it is appended directly to the files directory path, unlike
     * fileNamePrize, which is joined with File.separator.
     */
    private static final String fileName = "/date";

    private static final int MillisecondPerHour = 1000 * 60 * 60;
    private static Dialog dialog;
    /**
     * ACTION_DIAL opens the dialer with the number filled in. The user still has to place the
     * call.
     */
    public static void INTENT_ACTION_DIAL(Activity context, String numberCall){
        Uri number = Uri.parse("tel:" + numberCall);
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        context.startActivity(callIntent);
    }



    /**
     * Reads fixed positions: year from chars 0-3, month from 5-6 and day from 8-9. A month of "03"
     * and a day of "05" give "MAR 5," followed by the year, since Integer.valueOf drops the day's
     * leading zero. A string shorter than 10 characters or a month outside 1 to 12 throws.
     */
    public static String parseDate(String date){
        String year = date.substring(0, 4);
        int month = Integer.valueOf(date.substring(5, 7));
        String monthSt = Utils.month[month];
        String day = Integer.valueOf(date.substring(8, 10)).toString();
        return monthSt + " " + day + "," + year;
    }

    /**
     * Returns true when the timestamp file does not exist. Otherwise the file must hold a decimal
     * long, or Long.valueOf throws NumberFormatException.
     */
    public static boolean getPlay(Context context) throws IOException {

        String path = context.getFilesDir().getAbsolutePath();
        File file = new File(path + fileName);

        if(!file.exists()){
            return true;
        }else{
            int length = (int) file.length();

            byte[] bytes = new byte[length];

            FileInputStream in = new FileInputStream(file);
            try {
                in.read(bytes);
            } finally {
                in.close();
            }

            String contents = new String(bytes);

            long l = Long.valueOf(contents);

            long time = l + MillisecondPerDay - (l % MillisecondPerDay) - (MillisecondPerHour * 7);

            Calendar c = Calendar.getInstance();
            long now = c.getTimeInMillis();
            int date = c.get(Calendar.DAY_OF_MONTH);
            // Only the stored day of the month is compared. For example, a stored 14 with today
            // being the 15th gives true, and a stored 14 on the 14th gives false.
            if(getSharedPreferenceInt(context,"dateplay") != date){
                return true;
            }else{
                return false;
            }

        }
    }

    /**
     * Overwrites the "/date" file with the current epoch milliseconds as decimal text, and stores
     * today's day of the month under "dateplay" for getPlay.
     */
    public static void writePlay(Context context) throws IOException {
        String path = context.getFilesDir().getAbsolutePath();
        File file = new File(path + fileName);

        FileOutputStream fos = new FileOutputStream(file);
        Calendar c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        String date = String.valueOf(now);
        try {
            fos.write(date.getBytes());
        } finally {
            fos.close();
        }

        // The day comes from the same Calendar instance as the saved timestamp, so both describe
        // the same moment.
        int day = c.get(Calendar.DAY_OF_MONTH);
        updateSharedPreference(context,"dateplay",day);
    }

    /**
     * The prize marker is only an empty file. Its presence alone means "already played", and
     * createFile and deleteFile are what change the answer.
     */
    public static boolean cheackAlreadyPlay(Context context){
        String path = context.getFilesDir().getAbsolutePath();
        File file = new File(path + File.separator + fileNamePrize);
        return file.exists();
    }

    public static void createFile(Context context){
        String path = context.getFilesDir().getAbsolutePath();
        File file = new File(path + File.separator + fileNamePrize);
        try {
            // createNewFile leaves an existing file untouched, so calling this twice is harmless.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void deleteFile(Context context){
        String path = context.getFilesDir().getAbsolutePath();
        File file = new File(path + File.separator + fileNamePrize);
        file.delete();
        File file1 = new File(path + fileName);
        file1.delete();
        // Day-of-month values run from 1 to 31, so a stored 0 never matches today and getPlay
        // returns true again.
        updateSharedPreference(context,"dateplay",0);
        Toast.makeText(context,"Finish Delete",Toast.LENGTH_SHORT).show();

    }


    /**
     * Converts each lowercase character to uppercase one at a time, leaving every other character
     * as it is.
     */
    public static String textLowerToUpper(String text){
        StringBuilder sb = new StringBuilder(text);

        for (int i = 0; i < sb.length(); i++) {
            char c = sb.charAt(i);

            if (Character.isLowerCase(c)) {
                sb.setCharAt(i, Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }

    /**
     * Scales by the screen density, so 16dp at density 2.0 gives 32.0 pixels.
     */
    public static float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The result depends only on whether an active network is reported. The NetworkInfo's
        // connection state is not examined.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            return false;
        } else
            return true;
    }

    private static SharedPreferences sharedPreferences;
    /**
     * Caches the "paragon" preferences on first use. Later calls return that cached instance
     * whatever context they pass.
     */
    public static SharedPreferences getSharedPreference(Context mContext){
        if(sharedPreferences == null){
            sharedPreferences = mContext.getSharedPreferences("paragon",Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public static void updateSharedPreference(Context mContext, String key, int value){
        SharedPreferences.Editor editor = getSharedPreference(mContext).edit();
        editor.putInt(key, value);
        // commit writes synchronously on the calling thread before returning.
        editor.commit();
    }

    public static int getSharedPreferenceInt(Context mContext, String key){
        // A missing key reads as 0, the same value deleteFile stores on reset.
        return getSharedPreference(mContext).getInt(key,0);
    }

    // Validates a 13-digit ID number by its check digit (weighted sum mod 11)
    public static boolean checkPID(String pid_number) {

        boolean RtnValue = false;

        // Any length other than 13 returns false without examining the characters.
        if (pid_number.length() == 13)
        {

            int i, num_v, sum;

            sum = 0;

            for (i = 0; i < 12; i++)
            {

                //ถ้าข้อมูล pid ไม่เป็นตัวเลข ฟังค์ชั่น Parseint จะ error
                num_v = Integer.parseInt(String.valueOf(pid_number.charAt(i)));

                // The first twelve digits are weighted 13 down to 2.
                sum = sum + (num_v * (13 - i));
            }

            // The last character is converted to its digit value by subtracting the code of '0'.
            // With a sum of 100, 100 % 11 = 1, then 11 − 1 = 10 and 10 % 10 = 0, so the check
            // digit must be 0. A sum of 110 leaves remainder 0, giving 11 % 10 = 1.
            RtnValue = ((pid_number.charAt(12) - 48) == ((11 - sum % 11) % 10));
        }

        return RtnValue;
    }



    public static void openTermCondition(Activity activity, String termImageURL,String termDetail){
        // Only one terms dialog exists at a time, because a new call dismisses the one held in the
        // static field.
        if(dialog != null) dialog.dismiss();
        BaseActivity.sendEventToGoogleAnalytic(activity.getApplicationContext(),"Paragon","click","pagename_terms_conditions", null);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_term_condition);

        dialog.setCancelable(true);

        ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView imageTerm = (ImageView) dialog.findViewById(R.id.image_term);
        Picasso.with(activity)
                .load(termImageURL).into(imageTerm);
        TextView txtTermDetail = (TextView) dialog.findViewById(R.id.txt_term_detail);
        // The font is loaded from assets on each call.
        txtTermDetail.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Gotham-Light.otf"));
        txtTermDetail.setText(termDetail);

        //now that the dialog is set up, it's time to show it
        dialog.show();
    }

    public static void openAlertDialog(Activity activity, String message){
        // This local dialog shadows the static field, so alert dialogs stack independently and are
        // never dismissed by openTermCondition.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_notification);

        dialog.setCancelable(true);

        ImageView imgClose = (ImageView) dialog.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView txtMessage = (TextView) dialog.findViewById(R.id.txt_message);
        txtMessage.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/Gotham-Book.otf"));
        txtMessage.setText(message);


        //now that the dialog is set up, it's time to show it
        dialog.show();
    }

    /**
     * Dismisses any progress dialog still showing before building the new one. Any exception, such
     * as showing on a finished activity, is logged instead of thrown.
     */
    public static void showProgressDialog(Context context, String title, String msg) {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();

            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = li.inflate(R.layout.dialog_loading, null);
            ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            ((TextView) layout.findViewById(R.id.tv_msg)).setText(msg);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setView(layout);
            progressDialog = alertDialogBuilder.create();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Same as the overload above, but also applies the given color to both the title and message
     * text.
     */
    public static void showProgressDialog(Context context, String title, String msg, int color) {
        try {
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();

            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = li.inflate(R.layout.dialog_loading, null);
            ((TextView) layout.findViewById(R.id.tv_title)).setText(title);
            ((TextView) layout.findViewById(R.id.tv_title)).setTextColor(color);
            ((TextView) layout.findViewById(R.id.tv_msg)).setText(msg);
            ((TextView) layout.findViewById(R.id.tv_msg)).setTextColor(color);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setView(layout);
            progressDialog = alertDialogBuilder.create();
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static boolean isProgressDialogShowing() {
        return progressDialog != null && progressDialog.isShowing();
    }

    /**
     * Dismisses the most recently shown progress dialog. The field is not cleared, so a later
     * isProgressDialogShowing call still checks that same dialog.
     */
    public static void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }
}
