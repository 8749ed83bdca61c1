/*
 * Checks, under Robolectric, that each layout the generated data-binding mapper recognises
 * inflates through DataBindingUtil into a binding class named after the layout, and that every
 * public view or nested-binding field of that binding is filled. The mapper is reached by
 * reflection, and its getLayoutId lookup decides which R.layout entries are tested. The number of
 * matches is pinned at the end, so a layout joining or leaving data binding fails the test.
 */
package com.ixnotix.dfcj.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.ixnotix.dfcj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Every layout DataBinderMapper maps inflates and binds to its own class with all its views. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsBindTest {

    @Test
    public void everyMappedLayoutBindsToItsOwnClassWithEveryBoundView() throws Exception {
        // The mapper is reached by reflection. Its declared no-argument constructor and
        // getLayoutId are made accessible so they can be called whatever their visibility.
        Class<?> mapperClass = Class.forName("android.databinding.DataBinderMapper");
        Constructor<?> constructor = mapperClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object mapper = constructor.newInstance();
        Method getLayoutId = mapperClass.getDeclaredMethod("getLayoutId", String.class);
        getLayoutId.setAccessible(true);

        // Inflating with the app theme lets layouts that refer to theme attributes resolve. The
        // FrameLayout only supplies layout params, since attachToRoot is false below.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        FrameLayout parent = new FrameLayout(context);
        int mapped = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int id = layout.getInt(null);
            // The mapper is asked for the tag "layout/<name>_0". Only when it answers with this
            // very id is the layout counted and tested. For example, field activity_home with id X
            // passes only if getLayoutId("layout/activity_home_0") returns X.
            if ((Integer) getLayoutId.invoke(mapper, "layout/" + name + "_0") != id) {
                continue; // a library layout or a plain dialog layout
            }
            mapped++;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            assertNotNull(name, binding);
            StringBuilder cls = new StringBuilder();
            // Builds the expected class name from the layout name: activity_home splits into
            // activity and home, becomes ActivityHome, and is compared as ActivityHomeBinding.
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, cls + "Binding", binding.getClass().getSimpleName());
            // Only instance fields of View or ViewDataBinding type are checked, so static fields
            // and data variables are skipped. A null one means a view in the layout was not bound.
            for (Field field : binding.getClass().getFields()) {
                boolean bound = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (bound && !Modifier.isStatic(field.getModifiers())) {
                    assertNotNull(name + "." + field.getName(), field.get(binding));
                }
            }
        }
        // 96 is the number of layouts the mapper matched, so adding or removing a data-binding
        // layout changes it.
        assertEquals(96, mapped);
    }
}
