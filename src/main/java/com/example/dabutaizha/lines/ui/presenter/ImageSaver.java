/*
 * Writes a bitmap as a JPEG into a Lines folder on external storage and reports success or failure
 * to the view as a message. onImageReady hands the bitmap to writeBitmapToFile. That method
 * creates the folder when needed, writes the file, and only after a successful write sends a
 * media-scanner request for it.
 */
package com.example.dabutaizha.lines.ui.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import com.example.dabutaizha.lines.AppConstants;
import com.example.dabutaizha.lines.AppUtils;
import com.example.dabutaizha.lines.R;
import com.example.dabutaizha.lines.ui.BaseApplication;
import com.example.dabutaizha.lines.ui.contract.ShareImageContract;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * <p> Saving bitmap into a image file with a broadcasting action
 *
 *
 */
public class ImageSaver implements ShareImageContract.ShareImageListener
{

   private ShareImageContract.ShareImagePresenter imageView;

   public ImageSaver(ShareImageContract.ShareImagePresenter imageView)
   {
      this.imageView = imageView;
   }

   /**
    * writeBitmapToFile catches its own IO exceptions and says whether the file was written.
    */
   @Override
   public void onImageReady(Bitmap bitmap)
   {
      // 保存文件
      boolean saved = writeBitmapToFile(BaseApplication.getAppContext(), bitmap);
      imageView.showMessage(AppUtils.getString(saved ? R.string.save_successd : R.string.save_failed));

   }

   private boolean writeBitmapToFile(Context context, Bitmap bitmap)
   {
      // If the folder is still missing after mkdir, opening the stream below throws
      // FileNotFoundException, which is caught and turns into false.
      File appDir = new File(Environment.getExternalStorageDirectory(), "Lines");
      if (!appDir.exists())
      {
         appDir.mkdir();
      }

      // The file name is the current time in milliseconds, so saves in different milliseconds get
      // different files.
      String fileName = System.currentTimeMillis() + ".jpg";
      File file = new File(appDir, fileName);

      try (FileOutputStream fos = new FileOutputStream(file)) {

         // The bitmap is compressed as JPEG at quality 100. A false return from compress skips the
         // scan broadcast, and try-with-resources still closes the stream.
         if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos))
         {
            return false;
         }

         fos.flush();

      } catch (FileNotFoundException e) {
         e.printStackTrace();
         return false;
      } catch (IOException e) {
         e.printStackTrace();
         return false;
      }

      // 通知系统扫描文件
      Uri uri = Uri.fromFile(new File(AppConstants.SD_SAVE_DIR + fileName));
      // The scan request points at AppConstants.SD_SAVE_DIR joined with the file name, and it is
      // sent only after the bitmap has been written and flushed.
      Intent broadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
      context.sendBroadcast(broadcast);

      return true;
   }
}
