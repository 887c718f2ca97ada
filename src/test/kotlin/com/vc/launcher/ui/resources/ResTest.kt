/*
 * Checks the generated Res accessor for this module. It checks the exact sets of string and
 * drawable keys, and that the other resource kinds are empty. It checks that reading the logo
 * returns the bytes of the file in the source tree and that its URI ends with the bundled path. A
 * missing path must throw, and the logo painter must report a 96x96 intrinsic size.
 */
package com.vc.launcher.ui.resources

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runComposeUiTest
import java.io.File
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.MissingResourceException
import org.jetbrains.compose.resources.painterResource
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class ResTest {
    @Test
    fun bundledResourcesAreCollectedAndRead() = runComposeUiTest {
        // The key sets are compared exactly, so adding or renaming a string or drawable makes this
        // assertion fail.
        assertEquals(setOf("vc_launcher_common_error_unexpected", "vc_launcher_snackbar_dismiss"), Res.allStringResources.keys)
        assertEquals(mapOf("logo" to Res.drawable.logo), Res.allDrawableResources)
        assertTrue(Res.allStringArrayResources.isEmpty() && Res.allPluralStringResources.isEmpty() && Res.allFontResources.isEmpty())

        // The path is relative to the working directory, so the test must run from the module
        // root.
        val shipped = File("src/main/resources/composeResources/com.vc.launcher.ui.resources/drawable/logo.webp")
        assertArrayEquals(shipped.readBytes(), runBlocking { Res.readBytes("drawable/logo.webp") })
        assertTrue(Res.getUri("drawable/logo.webp").endsWith("composeResources/com.vc.launcher.ui.resources/drawable/logo.webp"))
        // Reading a path that is not bundled throws MissingResourceException rather than returning
        // empty bytes.
        assertThrows(MissingResourceException::class.java) { runBlocking { Res.readBytes("drawable/missing.webp") } }

        var logoSize = Size.Unspecified
        // The painter is created inside the composition. waitForIdle makes sure the size was
        // captured before the assertion.
        setContent { logoSize = painterResource(Res.drawable.logo).intrinsicSize }
        waitForIdle()
        assertEquals(Size(96f, 96f), logoSize)
    }
}
