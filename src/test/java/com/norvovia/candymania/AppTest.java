/*
 * Robolectric tests check the app's generated resource tables and its launch screen. One test
 * walks both R classes and requires every constant to resolve back to the resource of the same
 * type and name. Another parses LoadingImageView attributes from a built attribute set. The last
 * starts whatever activity the manifest marks as launcher, then inspects its content view, window
 * flags and title.
 */
package com.norvovia.candymania;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdInBothRClassesNamesItsResource() throws Exception {
        for (Class<?> index : new Class<?>[] {R.class, com.norvovia.candymania.resources.R.class}) {
            for (Class<?> type : index.getClasses()) {
                // Styleable fields hold int arrays and attribute indexes rather than resource ids,
                // so getInt or getResourceName would fail on them.
                if (type.getSimpleName().equals("styleable")) continue;
                for (Field field : type.getFields()) {
                    // Both R classes must resolve under the app package; for example
                    // R.drawable.unity_static_splash must map to
                    // "com.norvovia.candymania:drawable/unity_static_splash".
                    assertEquals("com.norvovia.candymania:" + type.getSimpleName() + "/" + field.getName(),
                            context.getResources().getResourceName(field.getInt(null)));
                }
            }
        }
    }

    @Test
    public void loadingImageViewAttributesAreReadThroughTheStyleable() {
        TypedArray values = context.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .addAttribute(R.attr.imageAspectRatio, "1.5")
                .addAttribute(R.attr.circleCrop, "true")
                .build(), R.styleable.LoadingImageView);
        // The enum name "adjust_height" is stored as its declared integer, which this test expects
        // to be 2.
        assertEquals(2, values.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
        assertEquals(1.5f, values.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0), 0);
        assertTrue(values.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
    }

    @Test
    public void launchShowsTheStaticSplashFullScreen() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class comes from the manifest's launch intent, so a change of launcher
        // activity needs no edit here.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // The first child of android.R.id.content is the view the activity passed to
        // setContentView.
        ImageView screen = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(R.drawable.unity_static_splash, Shadows.shadowOf(screen.getDrawable()).getCreatedFromResId());
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    }
}
