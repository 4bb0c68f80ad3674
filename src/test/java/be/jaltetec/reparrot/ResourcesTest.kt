/*
 * Runs under Robolectric with the plain Application class, so the check reads the packaged
 * manifest and resources without starting the app's own application class.
 */
package be.jaltetec.reparrot

import android.app.Application
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The build's resources.ap_ reaches Robolectric, with the app's manifest and package. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun appResourcesAreLoaded() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("be.jaltetec.reparrot", app.packageName)
        // Reading a string from R.string shows that the resource table was loaded, not only the
        // manifest.
        assertEquals("Reparrot", app.getString(R.string.app_name))
    }
}
