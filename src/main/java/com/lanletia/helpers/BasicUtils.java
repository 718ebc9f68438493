package com.lanletia.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.LatLng;
import com.lanletia.AppController;
import com.lanletia.R;

public class BasicUtils {

    /** Whether the device has a connected active network. */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Background colour of the toolbars: the app's primary colour. */
    public static int getToolbarColor() {
        return ContextCompat.getColor(AppController.getInstance(), R.color.primary);
    }

    /** Colour of the icons and texts on a toolbar. */
    public static int getToolbarIconColor() {
        return Color.WHITE;
    }

    public static boolean checkIfMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /** Opens the maps app (or the browser) with directions from origin to destination. */
    public static void getDirectionIntent(Context context, LatLng origin, LatLng destination) {
        Uri uri = Uri.parse("https://www.google.com/maps/dir/?api=1"
                + "&origin=" + origin.latitude + "," + origin.longitude
                + "&destination=" + destination.latitude + "," + destination.longitude);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /** Calls the number (needs the CALL_PHONE permission). */
    public static void callOfficeIntent(Context context, String phoneNumber) {
        context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
    }

    /** Colours the status bar with the app's dark primary colour. */
    public static void systemBarLollipop(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.primary_dark));
    }

    /** A round background in the toolbar icon colour, for an icon drawn on the toolbar. */
    public static Drawable getDrawableCircleBgIcon() {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(getToolbarIconColor());
        return circle;
    }

    /** Colour of an icon on the round background of getDrawableCircleBgIcon. */
    public static int getIconColorForCircleBg() {
        return getToolbarColor();
    }
}
