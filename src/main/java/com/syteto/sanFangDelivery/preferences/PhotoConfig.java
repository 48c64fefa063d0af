/*
 * Keeps photos taken for one record: the Uri of the current photo plus a list of accepted photo
 * Uris. photoFileUri is shared state: initPhotoFileUri sets it, while cutImgAction and setPhotos
 * read it, so it must be set before either is called. delPhotos, clear and getPhotoNum manage the
 * list. getBase64Img, getPhotosPath and getPhotosStr flatten it into one delimited string.
 * saveImageToGallery2 writes a bitmap into the media store as a PNG and makes the new Uri the
 * current photo.
 */
package com.syteto.sanFangDelivery.preferences;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.syteto.sanFangDelivery.utils.Base64Utils;
import com.syteto.sanFangDelivery.utils.CompressImg;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class PhotoConfig implements Serializable {
    public static int REQUEST_CODE_PICK_IMAGE=0xFFCC;

    private Uri photoFileUri;
    public final static int MAX_PHOTO_NUM = 3;
    public static int PHOTO_REQUEST_ACTION = 0xFFDD;
    /**
     * Entries keep the order of setPhotos calls, and the same Uri can appear more than once.
     */
    List<Uri> photos_uri = new ArrayList<>();
    private Context context;
    public PhotoConfig(Context context)
    {
        this.context=context;
    }
    public void setPhotoFileUri(Uri uri)
    {
        photoFileUri = uri;
    }

    public Uri getPhotoFileUri()
    {
        return this.photoFileUri;
    }
    public void initPhotoFileUri()
    {
        // A random UUID serves as the prefix, so names don't collide even within the same second;
        // the name has no file extension.
        String imgname= AppConfig.getImgFileName(UUID.randomUUID().toString());
        photoFileUri = AppConfig.getImgFileUri(imgname);
    }
    public void setPhotos()
    {
        if (photos_uri != null)
        {
            // Adds whatever photoFileUri holds at that moment, so each accepted photo needs its
            // own initPhotoFileUri call first.
            photos_uri.add(photoFileUri);
        }
    }
    public void delPhotos(Uri uri)
    {
        if(photos_uri.size() > 0)
        {
            // List.remove drops only the first entry equal to the given Uri.
            photos_uri.remove(uri);
        }
    }
    public List<Uri> getPhotosUri()
    {
       return photos_uri;
    }
    public String getBase64Img()
    {
        String img="";
        if(photos_uri.size() > 0)
        {
            for(Uri item:photos_uri)
            {
                try
                {
                    // Every encoded image is followed by a comma, so two photos give "A,B," with a
                    // trailing comma; an image whose encoding throws is left out entirely.
                    img +=  Base64Utils.base64FromImage(item.getPath())+",";
                }
                catch (Exception ex)
                {

                }
            }
        }
        return  img;
    }
    public String getPhotosPath()
    {
        String img="";
        if(photos_uri.size() > 0)
        {
            for(Uri item:photos_uri)
            {
                // Same comma layout as getBase64Img, but with file paths instead of image data.
                img +=  item.getPath()+",";
            }
        }
        return  img;
    }
    public void cutImgAction()
    {
        File imagePath = new File(photoFileUri.getPath());
        Uri newImgUri;
            // The file is turned into a content Uri through the FileProvider authority built from
            // the package name plus ".provider"; that authority has to match the provider the app
            // registers.
            newImgUri = FileProvider.getUriForFile(
                    context,
                    context.getPackageName()+".provider",
                     imagePath);
        Bitmap bitmap=null;
        bitmap=Base64Utils.imagePathToBitmap(context, newImgUri);
        int oldWidth=bitmap.getWidth();
        int oldHeight=bitmap.getHeight();
        // Scale to a fixed width of 1200 while keeping the aspect ratio
        int  w=1200;
        // Multiplying before dividing keeps integer precision, e.g. a 4000×3000 image gives h =
        // 3000×1200/4000 = 900.
        int  h=oldHeight*w/oldWidth;


        // The result is written back to the same path, replacing the original capture.
        CompressImg.bitmapCut(w,h,128,photoFileUri.getPath());
    }
    public int getPhotoNum()
    {
        return photos_uri.size();
    }
    private String getPhotosStr()
    {
        String photo="";
        if(photos_uri.size() > 0)
        {
            for(Uri file:photos_uri)
            {
                // Uses a semicolon separator, unlike the comma-separated public methods.
                photo = photo + file.getPath() + ";";
            }
        }
    return photo;
    }
    public  void clear()
    {
        if(photos_uri !=  null)
        {
            photos_uri.clear();
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
    public void saveImageToGallery2(Context activity, Bitmap bitmap){
        long mImageTime=System.currentTimeMillis();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
        String imageDate = dateFormat.format(new Date(mImageTime));
        final String SCREENSHOT_FILE_NAME_TEMPLATE = "plvlive_%s.png";
        // The file name is "plvlive_" followed by a yyyyMMdd-HHmmss time stamp and ".png".
        String mImageFileName =  String.format(SCREENSHOT_FILE_NAME_TEMPLATE, imageDate);
        ContentValues values = new ContentValues();
        int currentApiVersion = Build.VERSION.SDK_INT;
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, mImageFileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // MediaStore date columns hold seconds, hence the division of the millisecond time by
        // 1000.
        values.put(MediaStore.MediaColumns.DATE_ADDED, mImageTime/1000);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, mImageTime/1000); // 修改时间

        ContentResolver resolver = activity.getContentResolver();
        // insert creates the media entry and returns its Uri, which the stream below writes the
        // image bytes into.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream out = null;
        try {
            out = resolver.openOutputStream(uri);
            // PNG is lossless, so the quality argument has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100 /* 质量 */, out); // bitmap是你要保存的图片
            Toast.makeText(activity,"截图已保存至相册~",Toast.LENGTH_SHORT).show();
            // The current photo Uri is replaced only when compress returns without an IOException.
            setPhotoFileUri(uri);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream even if the write failed.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
