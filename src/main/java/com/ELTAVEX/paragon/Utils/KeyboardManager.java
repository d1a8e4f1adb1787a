package com.ELTAVEX.paragon.Utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Soft-keyboard handling for a screen with a form.
 */
public class KeyboardManager {

    /**
     * The window resizes for the soft keyboard, so the form's fields and its button stay reachable
     * while it is open.
     */
    public static void on(Activity activity) {
        // Replaces the window's whole soft-input mode, so any state flag set on it before is
        // dropped.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
