package com.talvovan.car.config;

import android.app.Application;

import com.talvovan.car.http.result.HomeDataResult;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * The application (android:name of &lt;application&gt; in the manifest) and the state the screens
 * share: the car-list filters the home page and search set before the list opens, the located
 * city, and the home page's recommended cars.
 */
public class Context extends Application {
    /** Brand filter of the car list; "" is every brand. */
    public static String BrandName = "";
    /** Home shortcut: "0" none, "1" 低首付, "2" 爆款新车, "3" 畅销SUV, "4" 活动新车. */
    public static String HomeSort = "0";
    /** "0" is no filter, "1" is set from the home page. */
    public static String GuidePrice = "0";
    /** "0" is no filter, "1".."6" the down-payment ranges. */
    public static String DownPayments = "0";
    /** "0" is no filter, "1".."5" the monthly-payment ranges. */
    public static String MonthlySupply = "0";
    /** Search keyword for the car list; "" is none. */
    public static String SearchStr = "";
    /** The located city, sent with appointments and the user profile. */
    public static String locCity = "";
    /** The city shown on the home page. */
    public static String ALLCITY = "";
    public static String LOC_Longitude = "0.00";
    public static String LOC_Latitude = "0.00";
    /** The older screens' nonce: one per run, sent with every request they sign. */
    public static final String RANDOM = com.talvovan.car.utils.HUtils.getRandomString(10);
    /** The home page's recommended cars, also shown under a car's details. */
    public static List<HomeDataResult.DataBean.CarsModel5Bean> recommedBeanList = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Universal-Image-Loader must be initialised once before any displayImage call.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
