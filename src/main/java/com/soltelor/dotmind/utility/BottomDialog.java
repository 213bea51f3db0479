/*
 * Shows one content view in a borderless, transparent, animated dialog whose window sits at the
 * bottom of the screen, either wrapping its content or filling the screen. Callers pick a mode
 * with showInFullScreen, setMargins or setSetTopMargins and then call setCView. setCView reads
 * those flags once when it lays out the window, so a flag set afterwards has no effect until
 * setCView runs again.
 */
package com.soltelor.dotmind.utility;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.soltelor.dotmind.R;

public class BottomDialog extends Dialog {

    boolean showFullscreen;
    boolean setMargins, setTopMargins;
    ViewGroup.LayoutParams paramsLow;
    ViewGroup.LayoutParams paramsFull;
    public BottomDialog(Context context) {
        super(context);

        // The no-title request must come before any content is set, which is why it is made here
        // rather than in setCView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        paramsLow = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsFull = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        showFullscreen = false;
        setMargins = false;
        setTopMargins = false;

    }

    public void setCView(View v) {
        if(showFullscreen) {
            setContentView(v, paramsFull);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
        } else {
            setContentView(v, paramsLow);
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // Shrinks the window to 90% of each screen dimension and centres it, replacing the bottom
        // gravity; on 1080x1920 that gives 972x1728, with integer division truncating.
        if(setMargins) {
            DisplayMetrics dm = Utility.Companion.getDeviceMetrics(getContext());
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            int dialogWindowWidth = width - (width * 10/100);
            int dialogWindowHeight = height - (height * 10/100);
            getWindow().getAttributes().height = dialogWindowHeight;
            getWindow().getAttributes().width = dialogWindowWidth;
            getWindow().setGravity(Gravity.CENTER);
        }

        // Runs after the margin block, so when both flags are set its full width, 70% height and
        // bottom gravity win; on a 1920-pixel-tall screen the height is 1344.
        if(setTopMargins) {
            DisplayMetrics dm = Utility.Companion.getDeviceMetrics(getContext());
            int width = dm.widthPixels;
            int height = dm.heightPixels;
            int dialogWindowHeight = height - (height * 30/100);
            getWindow().getAttributes().height = dialogWindowHeight;
            getWindow().getAttributes().width = width;
            getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void setSetTopMargins(boolean setTopMargins) {
        this.setTopMargins = setTopMargins;
    }

    public void showInFullScreen() {
        this.showFullscreen = true;
    }

    public void setMargins() {
        this.setMargins = true;
    }
}
