/*
 * Shares the selected wallpaper through a chooser, with a store link built from the package name
 * as extra text. On API 30 and up, the drawable is saved as a JPEG through MediaStore under
 * Pictures and the new content URI is shared. On older versions, it is written as a PNG into a
 * whitewallpapers folder on external storage, registered with MediaStore, and shared through a
 * FileProvider URI. Both file names contain selectedPosition.
 */
package com.meldetra.whitewallpapers;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

class ShareListener implements View.OnClickListener {
    final MainActivity mainActivity;

    ShareListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void onClick(View view) {
        // Decoded once here, for both branches, from the id at selectedPosition.
        Bitmap shareBmp = BitmapFactory.decodeResource(mainActivity.getResources(), mainActivity.wallpaperIds[mainActivity.selectedPosition]);
        FileOutputStream imageOutStream;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 and later: store the image through MediaStore
            ContentResolver resolver = mainActivity.getContentResolver();
            ContentValues cv = new ContentValues();
            // For example, position 4 gives the display name image_4.jpg.
            cv.put(MediaStore.MediaColumns.DISPLAY_NAME, "image_" + mainActivity.selectedPosition + ".jpg");
            cv.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // Puts the entry under the Pictures directory, in a subfolder named by the app_name
            // string.
            cv.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "/" + mainActivity.getResources().getString(R.string.app_name));
            // insert returns the new row's content URI, or null if it fails. requireNonNull below
            // turns a null into a NullPointerException.
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
            try {
                imageOutStream = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(uri));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                imageOutStream = null;
            }
            // Quality 100 is the highest JPEG quality that compress accepts. A stream that failed
            // to open is null at this point.
            shareBmp.compress(Bitmap.CompressFormat.JPEG, 100, imageOutStream);
            Objects.requireNonNull(imageOutStream);
            try {
                imageOutStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The read grant lets the receiving app open the content URI without a storage
            // permission of its own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

            String shareBody = "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName();
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download Our APP for Amazing WallPapers");
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            mainActivity.startActivity(Intent.createChooser(shareIntent, "Share Image Using..."));

        } else {

            // Older versions: write a PNG file to external storage and share it through the FileProvider
            File file = new File(Environment.getExternalStorageDirectory() + "/whitewallpapers");
            if (!file.exists()) {
                file.mkdirs();
            }

            // For example, position 4 gives Wallpapers_4.png.
            String fname = String.format("%s_%d.png", "Wallpapers", mainActivity.selectedPosition);
            File openfile = new File(file, fname);

            // An existing file with the same name is deleted and created again empty before the
            // new bitmap is written into it.
            if (openfile.exists()) {
                if (openfile.delete()) {
                    try {
                        openfile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Only a compress call that returns true sets this flag, and only then does the
            // finally block below go on to share.
            boolean stored = false;
            try {
                imageOutStream = new FileOutputStream(openfile);
                try {
                    stored = shareBmp.compress(Bitmap.CompressFormat.PNG, 100, imageOutStream);
                } catch (Exception e) {
                    final ContentValues values = new ContentValues(3);
                    values.put(MediaStore.Images.ImageColumns.TITLE, "Wallpapers");
                    values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
                    values.put(MediaStore.Images.ImageColumns.DATA, openfile.getAbsolutePath());
                    FileProvider.getUriForFile(mainActivity, mainActivity.getPackageName() + ".fileprovider", openfile);
                    mainActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } finally {
                    // Runs whether or not compress succeeded. If close throws, the outer catch
                    // sets stored back to false.
                    if (imageOutStream != null) {
                        imageOutStream.close();
                    }
                }
            } catch (Exception e) {
                // Failing to open or close the file lands here. Resetting stored means no chooser
                // opens.
                stored = false;
                final ContentValues values = new ContentValues(3);
                values.put(MediaStore.Images.ImageColumns.TITLE, "Wallpapers");
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
                values.put(MediaStore.Images.ImageColumns.DATA, openfile.getAbsolutePath());
                FileProvider.getUriForFile(mainActivity, mainActivity.getPackageName() + ".fileprovider", openfile);
                mainActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } finally {
                // The chooser opens and the toast shows only when the image was written.
                if (!stored) {
                    Toast.makeText(mainActivity.getApplicationContext(), "Image could not be stored", Toast.LENGTH_SHORT).show();
                    return;
                }
                final ContentValues values = new ContentValues(3);
                values.put(MediaStore.Images.ImageColumns.TITLE, "Wallpapers");
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/*");
                values.put(MediaStore.Images.ImageColumns.DATA, openfile.getAbsolutePath());
                // The authority is the package name plus .fileprovider, which has to match a
                // provider declared for the app. The resulting URI is shared with a read grant.
                Uri uri = FileProvider.getUriForFile(mainActivity, mainActivity.getPackageName() + ".fileprovider", openfile);
                // Registers the file path with MediaStore so that it is listed among the device's
                // images.
                mainActivity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sendIntent.setType("image/*");
                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        "https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName());
                mainActivity.startActivity(Intent.createChooser(sendIntent, "Sharing photo Using..."));
                Toast.makeText(mainActivity.getApplicationContext(), "Image Stored in Wallpapers Folder", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
