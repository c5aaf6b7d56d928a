package com.renlenix.flmshd.utils.photo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.renlenix.flmshd.utils.file.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Gets a picture for an activity: start type 101 asks the camera app for a photo, 102 picks one
 * from the gallery. The start type is the request code, and FactoryFinish turns the matching
 * result into a file path in the app's cache folder.
 */
public class PhotoFactory {
    private static final int TYPE_CAMERA = 101;
    private static final int TYPE_GALLERY = 102;
    private static final String PREFS_NAME = "photo_factory";
    private static final String KEY_CAMERA_PATH = "camera_path";
    private Activity activity;
    /**
     * Where the camera app writes the photo of the latest camera start.
     */
    private File cameraFile;

    public PhotoFactory(Activity activity) {
        this.activity = activity;
    }

    public StartBuilder FactoryStart() {
        return new StartBuilder();
    }

    /**
     * The path is null for other request codes and for a cancelled or failed pick.
     */
    public FinishBuilder FactoryFinish(int requestCode, int resultCode, Intent data) {
        String path = null;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == TYPE_CAMERA) {
                if (cameraFile == null) {
                    String saved = activity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE)
                            .getString(KEY_CAMERA_PATH, null);
                    if (saved != null) {
                        cameraFile = new File(saved);
                    }
                }
                path = cameraFile == null ? null : cameraFile.getPath();
            } else if (requestCode == TYPE_GALLERY) {
                path = copyToCache(data.getData());
            }
        }
        return new FinishBuilder(path);
    }

    /**
     * The gallery hands back a content URI; the picture is copied to a file so it can be uploaded.
     */
    private String copyToCache(Uri uri) {
        File file = newCacheFile();
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private File newCacheFile() {
        return new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
    }

    public class StartBuilder {
        private int startType;

        public StartBuilder SetStartType(int startType) {
            this.startType = startType;
            return this;
        }

        public void Start() {
            Intent intent;
            if (startType == TYPE_CAMERA) {
                cameraFile = newCacheFile();
                activity.getSharedPreferences(PREFS_NAME, Activity.MODE_PRIVATE).edit()
                        .putString(KEY_CAMERA_PATH, cameraFile.getPath()).commit();
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getFileUri(cameraFile));
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            } else {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
            activity.startActivityForResult(intent, startType);
        }
    }

    public static class FinishBuilder {
        private String path;

        FinishBuilder(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
