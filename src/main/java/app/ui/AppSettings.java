/*
 * Holds app-wide settings and UI state as public mutable static fields that any code can read and
 * overwrite. Values last only for the process and return to these defaults on restart, and no
 * access is synchronized.
 */
package app.ui;

import android.graphics.Typeface;

import java.util.ArrayList;

public class AppSettings {

    public static boolean debugMode=false;
    //google test ads
    public static String testInterstitialAdUnitId="ca-app-pub-3940256099942544/3419835294";
    public static String testBannerAdUnitId="ca-app-pub-3940256099942544/1033173712";
    //style
    public static int quoteStyle=2;

    //ads
    public static boolean showAds=true;
    public static boolean fontChanged = false;
    public static boolean fontSettingChanged = false;

    public static int refreshInterval = 30;
    public static int pageSize = 10;
    public static int gridSpan = 2;

    //font
    public static boolean showFonts=true;
    public static boolean isPremium = false;
    public static String fontName;
    /**
     * The three lists start empty, while fontName, currentFont and searchQuery start null.
     */
    public static ArrayList<String> fontNames=new ArrayList<>();
    public static ArrayList<String> recentNames=new ArrayList<>();
    public static ArrayList<Typeface> typefaces=new ArrayList<>();
    public static String currentFont;
    public static String searchQuery;
}
