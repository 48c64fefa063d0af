/*
 * Builds the app's storage paths as static strings at class load, each nested inside the one
 * before it: a root directory, a named directory, and data, file and image subdirectories under
 * it. init creates those directories when FileUtils reports an sdcard. getImgFileName and
 * getImgFileUri give each image a time-stamped name and a location inside a per-day folder of the
 * image directory. delImg later deletes whole day folders up to a cutoff day.
 */
package com.syteto.sanFangDelivery.preferences;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.FileUtils;
import com.syteto.sanFangDelivery.utils.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppConfig {
    /**
     * Static fields are set in declaration order, so each path can build on the one declared above
     * it; moving a line above the path it uses would break that chain.
     */
    public static String CAE_ROOT_DIR=FileUtils.SDPATH+EnumResourceDataConfig.CAE_ROOT_DIR;
    public static String CAE_NAME_DIR=CAE_ROOT_DIR+FileUtils.SEP+EnumResourceDataConfig.CAE_NAME_DIR;
    public static String CAE_DATA_DIR=CAE_NAME_DIR+FileUtils.SEP+EnumResourceDataConfig.CAE_DATA_DIR;
    public static String CAE_FILE_DIR=CAE_NAME_DIR+FileUtils.SEP+EnumResourceDataConfig.CAE_FILE_DIR;
    public static String CAE_IMG_DIR=CAE_NAME_DIR+FileUtils.SEP+EnumResourceDataConfig.CAE_IMG_DIR;

    public static void init() throws Exception {
        initFileDir();
    }
    private static void initFileDir() throws Exception{
        try{
            if(FileUtils.hasSdcard()){
            // Parents are created before children, matching the nesting of the paths; nothing is
            // created when hasSdcard is false.
            FileUtils.makeDirs(CAE_ROOT_DIR);
            FileUtils.makeDirs(CAE_NAME_DIR);
            FileUtils.makeDirs(CAE_DATA_DIR);
            FileUtils.makeDirs(CAE_FILE_DIR);
            FileUtils.makeDirs(CAE_IMG_DIR);
            }
        }
        catch (Exception e){
            // Any failure is wrapped in a checked Exception, so callers of init must handle it.
            throw new Exception(e);
        }
    }

    public static String getImgFileName(String BusiType){
        String fileName="";
        // The name is the prefix, an underscore, an eight-digit day, another underscore and a
        // six-digit time; two calls in the same second with the same prefix give the same name.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = dateFormat.format(new Date());
        fileName= BusiType+"_"+timeStamp;
        return fileName;
    }
    public static Uri getImgFileUri(String imgName)
    {
        Uri uri=null;
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat ymdFormat = new SimpleDateFormat("yyyyMMdd");
             String timeStamp = ymdFormat.format(new Date());
            // The day folder is named yyyyMMdd, the all-digit form that delImg parses.
            String path=CAE_IMG_DIR+FileUtils.SEP+timeStamp;
            FileUtils.makeDirs(path);
            uri= Uri.fromFile(new File(path,imgName));
        }
        catch (Exception ex){

        }
        // Returns null if building the folder or the Uri throws.
        return  uri;
    }

    public static  void delImg(int days){
        File aDirectory = new File(AppConfig.CAE_IMG_DIR);
        // The cutoff is parsed with Integer.parseInt below, so it must be an all-digit day string
        // in the same yyyyMMdd form as the folder names.
        String time= DateUtils.getYMDOtherDay(days);
        if (aDirectory.exists())
        {
            File[] filesInDir = aDirectory.listFiles();
            for (File f : filesInDir)
            {
                if(f.isDirectory())
                {
                    // Non-numeric folder names are skipped, so only digit strings reach parseInt.
                    if(StringUtils.isNumeric(f.getName()))
                    {
                        // Day folders are named yyyyMMdd, so numeric comparison orders them by date
                        if(Integer.parseInt(f.getName()) <= Integer.parseInt(time))
                        {
                            // The cutoff day itself is included, since the test is less than or
                            // equal.
                            FileUtils.deleteFile(f);
                        }
                    }
                }
            }
        }
    }
}
