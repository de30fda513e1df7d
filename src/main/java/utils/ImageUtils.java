package utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Picking, saving and loading profile images.
 */
public class ImageUtils {

    /**
     * A chooser between the gallery and the camera, under the given title.
     */
    public static Intent createPickImageIntent(Context context, String title) {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("image/*");
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent chooser = Intent.createChooser(pickIntent, title);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cameraIntent});
        return chooser;
    }

    /**
     * Writes the bitmap as a JPEG into a new file of the app's cache folder, its name starting
     * with name. Returns the file's path, or null when it could not be written.
     */
    public static String saveBitmapToFile(Context context, Bitmap bitmap, String name) {
        try {
            File file = File.createTempFile(name, ".jpg", context.getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Null when the file cannot be decoded.
     */
    public static Bitmap decodeBitmapFromFile(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
