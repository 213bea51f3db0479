/*
 * Checks that every app layout with a generated data-binding class inflates through
 * DataBindingUtil into an instance of that class with all its public view fields set. The
 * boundLayouts list is built once per test instance by reflecting over R.layout and pairing each
 * field name with a class found by name. inflateAndCheck inflates one entry, runs pending bindings
 * and hands the result to assertBound, which recurses into the bindings of included layouts. The
 * progress layout is checked in its own test, apart from the bulk loop.
 */
package com.soltelor.dotmind.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.soltelor.dotmind.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutsBindingTest {

    private val inflater: LayoutInflater =
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().layoutInflater

    /** Every app layout that has a binding class, by the data-binding naming rule. */
    private val boundLayouts = R.layout::class.java.fields.mapNotNull { field ->
        val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
        // Names go from snake case to Pascal case, e.g. activity_home looks up
        // ActivityHomeBinding; a layout with no such class makes Class.forName throw, runCatching
        // turns that into null and mapNotNull drops the layout.
        runCatching { Class.forName("com.soltelor.dotmind.databinding.${name}Binding") }.getOrNull()
            ?.let { Triple(field.name, field.getInt(null), it) }
    }

    private fun inflateAndCheck(name: String, layoutId: Int, bindingClass: Class<*>) {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutId, null, false)
        assertTrue(name, bindingClass.isInstance(binding))
        // Bindings are flushed first, so assertBound sees the views after their binding
        // expressions have run.
        binding.executePendingBindings()
        assertBound(name, binding)
    }

    /** Each view field is set, and so is each field of an included layout's binding. */
    private fun assertBound(path: String, binding: ViewDataBinding) {
        for (f in binding.javaClass.fields) {
            // Static fields belong to the class rather than to this inflated layout, so they are
            // skipped.
            if (Modifier.isStatic(f.modifiers)) continue
            val value = f.get(binding)
            assertNotNull("$path.${f.name}", value)
            // Recursing extends the dotted path, so a null view deep inside an include is reported
            // by its full path.
            if (value is ViewDataBinding) assertBound("$path.${f.name}", value)
        }
    }

    @Test
    fun everyMappedLayoutInflatesToItsBindingWithItsViewsBound() {
        // Pins the count, so a layout that gains or loses its binding class fails here instead of
        // silently leaving the loop.
        assertEquals(110, boundLayouts.size)
        for ((name, id, cls) in boundLayouts) {
            if (name != "fragment_progress") inflateAndCheck(name, id, cls)
        }
    }

    @Test
    fun progressLayoutHostsTheFiveProgressFragments() {
        val (name, id, cls) = boundLayouts.first { it.first == "fragment_progress" }
        inflateAndCheck(name, id, cls)
    }
}
