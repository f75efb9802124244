package com.norvovia.candymania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyIdInBothRClassesNamesItsResource() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Class<?> index : new Class<?>[] {R.class, com.norvovia.candymania.resources.R.class}) {
            for (Class<?> type : index.getClasses()) {
                if (type.getSimpleName().equals("styleable")) continue;
                for (Field field : type.getFields()) {
                    assertEquals("com.norvovia.candymania:" + type.getSimpleName() + "/" + field.getName(),
                            resources.getResourceName(field.getInt(null)));
                }
            }
        }
    }

    @Test
    public void loadingImageViewAttributesAreReadThroughTheStyleable() {
        AttributeSet attributes = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height")
                .addAttribute(R.attr.imageAspectRatio, "1.5")
                .addAttribute(R.attr.circleCrop, "true")
                .build();
        TypedArray values = RuntimeEnvironment.getApplication().obtainStyledAttributes(attributes, R.styleable.LoadingImageView);
        assertEquals(2, values.getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
        assertEquals(1.5f, values.getFloat(R.styleable.LoadingImageView_imageAspectRatio, 0), 0);
        assertTrue(values.getBoolean(R.styleable.LoadingImageView_circleCrop, false));
    }
}
