/*
 * Base activity for editor screens that holds an optional progress dialog and shows short
 * messages. It also turns permission results for request code 52 into a single onPermissionResult
 * callback for subclasses.
 */
package com.evvovik.quotes.editor;

import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;

public class BaseEditorActivity extends androidx.appcompat.app.AppCompatActivity {
    public ProgressDialog progressDialog;

    public void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showMessage(String message) {
        // Snackbar needs a view to attach to, so the content root is used, with a Toast as the
        // fallback when it is absent.
        View view = findViewById(android.R.id.content);
        if (view != null) {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void onPermissionResult(boolean granted, String permission) {
        // Implement in Child class
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Android passes empty result arrays when a request is cancelled, so such calls are
        // skipped. Only the first permission's result is forwarded.
        if (requestCode == 52 && grantResults.length > 0) {
            onPermissionResult(grantResults[0] == PackageManager.PERMISSION_GRANTED, permissions[0]);
        }
    }
}
