// Stand-in for the card/document OCR camera screen of the lib_ocr library.
package com.elvonix.lib_ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Takes one photo with the system camera into the "outputFilePath" extra and returns the camera's
 * result code ("contentType" only changes the OCR frame, which this stand-in does not draw).
 */
public class CameraActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String outputPath = getIntent().getStringExtra("outputFilePath");
        if (outputPath == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File output = new File(outputPath);
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", output);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode);
        finish();
    }
}
