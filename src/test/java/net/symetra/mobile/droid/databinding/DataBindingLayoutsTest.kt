/*
 * Inflates the app's layouts into their generated bindings under the app theme, and checks that
 * each binding found every view it exposes. The first test takes the layouts DataBinderMapperImpl
 * maps, expects 88 of them, and inflates them through DataBindingUtil. The second builds a binding
 * class name from each layout name and skips layouts with no such class as well as data-binding
 * classes. It then calls the class's static inflate with a FrameLayout as parent.
 */
package net.symetra.mobile.droid.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import net.symetra.mobile.droid.DataBinderMapperImpl
import net.symetra.mobile.droid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Inflates every layout that DataBinderMapperImpl maps through DataBindingUtil, so a layout whose
 * root tag, view types or ids don't match its binding class fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DataBindingLayoutsTest {

    @Test
    fun everyDataBindingLayoutInflatesIntoItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        // getLayoutId returns 0 for a key the mapper does not know. For a layout named item_job
        // the key is "layout/item_job_0".
        val layouts = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        // The count is fixed, so adding or removing a data-binding layout makes this test fail
        // until the number is changed.
        assertEquals(88, layouts.size)
        for (layout in layouts) {
            // The third argument null means no parent, and false means the layout is not attached.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), null, false)
            assertNotNull(layout.name, binding)
            // Every view and included binding that the class exposes must have been found.
            binding.javaClass.fields
                .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("${layout.name}.${it.name}", it.get(binding)) }
        }
    }

    @Test
    fun everyViewBindingLayoutInflatesIntoItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        var count = 0
        for (layout in R.layout::class.java.fields) {
            // For example, item_job_card becomes ItemJobCard, which is looked for as
            // ItemJobCardBinding.
            val name = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
            val type = try {
                Class.forName("net.symetra.mobile.droid.databinding.${name}Binding")
            } catch (e: ClassNotFoundException) {
                continue
            }
            // Data-binding classes were already checked by the first test.
            if (ViewDataBinding::class.java.isAssignableFrom(type)) continue
            // A <merge> layout's binding takes the parent it merges into.
            val parent = android.widget.FrameLayout(context)
            // Uses the three-argument inflate(inflater, parent, attachToParent) when it exists. A
            // merge layout's binding has only inflate(inflater, parent), which is the fallback.
            val binding = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                ?.invoke(null, inflater, parent, false)
                ?: type.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java)
                    .invoke(null, inflater, parent)
            type.fields.filter { View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("${layout.name}.${it.name}", it.get(binding)) }
            count++
        }
        // Makes sure at least one view-binding class was found, so the loop cannot pass by
        // skipping every layout.
        assertTrue(count > 0)
    }
}
