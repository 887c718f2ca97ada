/*
 * Checks that a component's showMessage and dismissSnackbar reach a snackbar host bound to its
 * controller. It also checks that a message sent after the lifecycle is destroyed never appears.
 * Each call is followed by draining the Swing queue, because the component's work lands there
 * rather than on the test thread.
 */
package com.vc.launcher.ui.component

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import com.vc.launcher.ui.snackbar.SnackbarController
import com.vc.launcher.ui.snackbar.VcLauncherSnackbarHost
import com.vc.launcher.ui.text.UiText
import javax.swing.SwingUtilities
import org.junit.Test

/**
 * Each instance gets its own controller with a fresh SnackbarHostState, so the host set up in the
 * test sees only this component's messages.
 */
private class InstallComponent(context: ComponentContext) :
    AbstractComponent(context, SnackbarController(SnackbarHostState()))

@OptIn(ExperimentalTestApi::class)
class AbstractComponentTest {
    @Test
    fun showsAndDismissesMessagesUntilDestroyed() = runComposeUiTest {
        val lifecycle = LifecycleRegistry()
        // The lifecycle is resumed before the component is built, so its scope is already active
        // when the first message is sent.
        lifecycle.resume()
        val component = InstallComponent(DefaultComponentContext(lifecycle))
        setContent { MaterialTheme { VcLauncherSnackbarHost(component.snackbarController.hostState) } }

        // The component's scope runs on the Swing thread: draining its queue lets each step land.
        component.showMessage(UiText.Dynamic("Update installed"))
        SwingUtilities.invokeAndWait {}
        onNodeWithText("Update installed").assertExists()
        component.dismissSnackbar()
        SwingUtilities.invokeAndWait {}
        onNodeWithText("Update installed").assertDoesNotExist()

        // After destroy, showMessage must have no visible effect: nothing appears even after the
        // queue is drained.
        lifecycle.destroy()
        component.showMessage(UiText.Dynamic("Too late"))
        SwingUtilities.invokeAndWait {}
        onNodeWithText("Too late").assertDoesNotExist()
    }
}
