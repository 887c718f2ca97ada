/*
 * Renders a status pill inside MaterialTheme and checks that its label text is displayed. The
 * colours are arbitrary and are not asserted.
 */
package com.vc.launcher.ui.composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class VcLauncherStatusPillTest {
    @Test
    fun showsItsLabel() = runComposeUiTest {
        setContent {
            MaterialTheme {
                VcLauncherStatusPill(label = "Ready to install", color = Color.White, contentColor = Color.Blue)
            }
        }
        onNodeWithText("Ready to install").assertIsDisplayed()
    }
}
