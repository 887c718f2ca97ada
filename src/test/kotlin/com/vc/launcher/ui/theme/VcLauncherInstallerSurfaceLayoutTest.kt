/*
 * Composes rememberVcLauncherInstallerSurfaceLayout inside VcLauncherAdaptiveRoot in a 700x1000 px
 * window. It checks the exact paddings, spacings and maximum widths chosen for Medium width and
 * Expanded height.
 */
package com.vc.launcher.ui.theme

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.runDesktopComposeUiTest
import androidx.compose.ui.unit.dp
import com.vc.launcher.ui.layout.VcLauncherAdaptiveRoot
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class VcLauncherInstallerSurfaceLayoutTest {
    @Test
    fun layoutFollowsTheWindowClasses() = runDesktopComposeUiTest(width = 700, height = 1000) {
        var layout: VcLauncherInstallerSurfaceLayout? = null
        setContent {
            // The layout must be read inside the root, because it depends on the metrics the root
            // provides.
            VcLauncherAdaptiveRoot { layout = rememberVcLauncherInstallerSurfaceLayout() }
        }
        waitForIdle()

        // 700x1000 dp is Medium width and Expanded height.
        assertEquals(
            VcLauncherInstallerSurfaceLayout(
                screenPaddingHorizontal = 24.dp,
                screenPaddingVertical = 28.dp,
                sectionSpacing = 16.dp,
                paneSpacing = 16.dp,
                contentMaxWidth = 960.dp,
                compactContentMaxWidth = 640.dp,
            ),
            layout,
        )
    }
}
