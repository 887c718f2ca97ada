/*
 * Drives a SnackbarController from a coroutine scope taken from the composition and checks what
 * VcLauncherSnackbarHost shows. The dismiss button closes the message without running the action.
 * The action button runs it once and closes it. A long message places its action below the text.
 * dismissCurrent closes the message without the action. A second test checks how
 * resolveSnackbarDuration picks a duration from the text length, line breaks and whether there is
 * an action.
 */
package com.vc.launcher.ui.snackbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runComposeUiTest
import com.vc.launcher.ui.text.UiText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

@OptIn(ExperimentalTestApi::class)
class VcLauncherSnackbarHostTest {
    @Test
    fun messagesShowWithActionAndDismissButtons() = runComposeUiTest {
        val controller = SnackbarController(SnackbarHostState())
        // Assigned during setContent, so show may only be called after the content is set.
        lateinit var scope: CoroutineScope
        var retries = 0
        val retry = SnackbarAction(title = "Retry") { retries++ }
        fun show(text: String) = scope.launch {
            controller.showMessage(UiText.Dynamic(text), retry, withDismissAction = true)
        }
        setContent {
            scope = rememberCoroutineScope()
            MaterialTheme { VcLauncherSnackbarHost(controller.hostState) }
        }

        show("Download failed")
        onNodeWithText("Download failed").assertIsDisplayed()
        onNodeWithText("Retry").assertIsDisplayed()
        // Dismissing must close the message without running the Retry action, so retries stays 0.
        onNodeWithText("Dismiss message").performClick()
        onNodeWithText("Download failed").assertDoesNotExist()
        assertEquals(0, retries)

        show("Download failed")
        // The action runs its callback once and closes the message: retries becomes 1.
        onNodeWithText("Retry").performClick()
        waitForIdle()
        assertEquals(1, retries)
        onNodeWithText("Download failed").assertDoesNotExist()

        // A long message takes the expanded layout, with its action on a line below the text.
        val long = "The download could not be finished because the connection to the server was lost."
        show(long)
        assertTrue(onNodeWithText("Retry").getBoundsInRoot().top >= onNodeWithText(long).getBoundsInRoot().bottom)
        // A programmatic dismiss also leaves the action unrun, so retries stays at 1.
        controller.dismissCurrent()
        onNodeWithText(long).assertDoesNotExist()
        assertEquals(1, retries)
    }

    @Test
    fun durationRule() {
        // One character over the threshold. With an action the message stays until closed
        // (Indefinite); without one it is Long. A line break alone also gives Long, and text
        // exactly at the threshold with one line is Short.
        val long = "x".repeat(SNACKBAR_LONG_MESSAGE_CHARACTER_THRESHOLD + 1)
        assertEquals(SnackbarDuration.Indefinite, resolveSnackbarDuration(long, hasActionLabel = true))
        assertEquals(SnackbarDuration.Long, resolveSnackbarDuration(long, hasActionLabel = false))
        assertEquals(SnackbarDuration.Long, resolveSnackbarDuration("one\ntwo", hasActionLabel = false))
        assertEquals(SnackbarDuration.Short, resolveSnackbarDuration(long.drop(1), hasActionLabel = false))
    }
}
