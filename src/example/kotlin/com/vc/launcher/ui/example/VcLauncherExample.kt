/*
 * Opens a desktop window that shows the launcher's UI pieces working together. main measures the
 * default screen in pixels and removes the screen insets from it. It passes that work area to
 * VcLauncherWindowStartupBounds.resolve, which returns a startup size in dp and a minimum size in
 * pixels. It then resumes a lifecycle for the component before any UI exists and destroys it when
 * the window closes. ExampleScreen reads the metrics that VcLauncherAdaptiveRoot provides, and its
 * buttons send messages through the component's controller to the snackbar host drawn over the
 * content.
 */
package com.vc.launcher.ui.example

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.compose.ui.window.rememberWindowState
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.destroy
import com.arkivanov.essenty.lifecycle.resume
import com.vc.launcher.ui.component.AbstractComponent
import com.vc.launcher.ui.composables.VcLauncherStatusPill
import com.vc.launcher.ui.layout.FrameInsetsPx
import com.vc.launcher.ui.layout.LocalVcLauncherLayoutMetrics
import com.vc.launcher.ui.layout.VcLauncherAdaptiveRoot
import com.vc.launcher.ui.layout.VcLauncherWindowDefaults
import com.vc.launcher.ui.layout.VcLauncherWindowStartupBounds
import com.vc.launcher.ui.layout.WorkAreaPx
import com.vc.launcher.ui.layout.clientWorkArea
import com.vc.launcher.ui.resources.Res
import com.vc.launcher.ui.resources.logo
import com.vc.launcher.ui.snackbar.SnackbarAction
import com.vc.launcher.ui.snackbar.SnackbarController
import com.vc.launcher.ui.snackbar.VcLauncherSnackbarHost
import com.vc.launcher.ui.text.UiText
import com.vc.launcher.ui.text.unexpectedErrorUiText
import com.vc.launcher.ui.theme.rememberVcLauncherInstallerSurfaceLayout
import java.awt.Dimension
import java.awt.GraphicsEnvironment
import java.awt.Toolkit
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.painterResource

/** The caller's part: a component whose messages the screen's snackbar host shows. */
private class ExampleComponent(context: ComponentContext) :
    AbstractComponent(context, SnackbarController(SnackbarHostState()))

fun main() {
    // AWT gives the screen in user-space units; its scale turns them into pixels.
    val screen = GraphicsEnvironment.getLocalGraphicsEnvironment().defaultScreenDevice.defaultConfiguration
    /**
     * Only the horizontal scale is read. It serves for both axes, as the density given to resolve,
     * and as the divisor that turns pixel minimums back into AWT units.
     */
    val scale = screen.defaultTransform.scaleX.toFloat()
    val insets = Toolkit.getDefaultToolkit().getScreenInsets(screen)
    /**
     * Rounds to the nearest pixel: 1280 units at scale 1.5 give 1920 px.
     */
    fun px(units: Int) = (units * scale).roundToInt()
    /**
     * The screen origin is kept, so a screen that does not start at 0,0 keeps its offset.
     * clientWorkArea then shrinks the rectangle by the insets, given in the order top, left,
     * bottom, right. For example, 1920x1080 with insets 40/8/40/8 becomes x 8, y 40, 1904x1000.
     */
    val workArea = WorkAreaPx(px(screen.bounds.x), px(screen.bounds.y), px(screen.bounds.width), px(screen.bounds.height))
        .clientWorkArea(FrameInsetsPx(px(insets.top), px(insets.left), px(insets.bottom), px(insets.right)))
    /**
     * resolve caps the ideal size to the work area less margins. It returns the startup size in dp
     * and minimums in px that never exceed that startup size.
     */
    val bounds = VcLauncherWindowStartupBounds.resolve(
        idealWidthDp = VcLauncherWindowDefaults.INITIAL_WIDTH_DP,
        idealHeightDp = VcLauncherWindowDefaults.INITIAL_HEIGHT_DP,
        workArea = workArea,
        density = scale,
    )

    /**
     * The lifecycle is resumed before the window opens, so the component can show messages as soon
     * as the first button is pressed.
     */
    val lifecycle = LifecycleRegistry()
    val component = ExampleComponent(DefaultComponentContext(lifecycle))
    lifecycle.resume()

    application {
        // The lifecycle is destroyed before exitApplication. After that, the component's messages
        // no longer reach the host.
        Window(
            onCloseRequest = {
                lifecycle.destroy()
                exitApplication()
            },
            title = "Launcher UI example",
            state = rememberWindowState(size = DpSize(bounds.startupWidthDp, bounds.startupHeightDp)),
        ) {
            // Runs once after the window is first composed. The minimum size of the AWT window is
            // set in user-space units, so each pixel minimum is divided by the scale: 960 px at
            // scale 2 gives 480.
            LaunchedEffect(Unit) {
                window.minimumSize = Dimension(
                    (bounds.minimumWidthPx / scale).roundToInt(),
                    (bounds.minimumHeightPx / scale).roundToInt(),
                )
            }
            MaterialTheme {
                Surface(Modifier.fillMaxSize()) {
                    // VcLauncherAdaptiveRoot supplies LocalVcLauncherLayoutMetrics and a density
                    // multiplied by uiScale. ExampleScreen must stay inside it to read them.
                    VcLauncherAdaptiveRoot(Modifier.fillMaxSize()) { ExampleScreen(component) }
                }
            }
        }
    }
}

@Composable
private fun ExampleScreen(component: ExampleComponent) {
    // The metrics change as the window is resized. Reading them here makes the screen recompose
    // with the new classes and scale.
    val metrics = LocalVcLauncherLayoutMetrics.current
    val layout = rememberVcLauncherInstallerSurfaceLayout()
    // Both values are remembered so that typing and press counts survive recomposition. The
    // message starts with sample text.
    var message by remember { mutableStateOf("Download finished") }
    var actionPresses by remember { mutableIntStateOf(0) }

    Box(Modifier.fillMaxSize()) {
        // widthIn comes before fillMaxWidth, so the column fills the width only up to
        // contentMaxWidth and stays centred in wider windows.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .widthIn(max = layout.contentMaxWidth)
                .fillMaxWidth()
                .padding(horizontal = layout.screenPaddingHorizontal, vertical = layout.screenPaddingVertical),
            verticalArrangement = Arrangement.spacedBy(layout.sectionSpacing),
        ) {
            Image(painterResource(Res.drawable.logo), contentDescription = "Logo", Modifier.size(64.dp))
            VcLauncherStatusPill(
                label = "Ready to install",
                color = MaterialTheme.colorScheme.secondaryContainer,
                contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
            )
            // uiScale is printed to three decimals. For example, a scale of sqrt(1.25) shows as
            // 1.118.
            Text(
                "Width class: ${metrics.widthClass}   Height class: ${metrics.heightClass}   " +
                    "UI scale: ${"%.3f".format(metrics.uiScale)}",
            )
            Text("Action pressed: $actionPresses")
            OutlinedTextField(value = message, onValueChange = { message = it }, label = { Text("Message") })
            Row(horizontalArrangement = Arrangement.spacedBy(layout.paneSpacing)) {
                // Sends the typed text with a "Count" action. Pressing the action in the snackbar
                // increments actionPresses, which the Text above then shows.
                Button(onClick = {
                    component.showMessage(UiText.Dynamic(message), SnackbarAction("Count") { actionPresses++ })
                }) { Text("Show message") }
                // Shows the stock unexpected-error text with a dismiss button and no action.
                Button(onClick = { component.showMessage(unexpectedErrorUiText(), withDismissAction = true) }) {
                    Text("Show error")
                }
                Button(onClick = component::dismissSnackbar) { Text("Dismiss") }
            }
        }
        // Drawn after the column inside the same Box, so it sits on top at the bottom centre. It
        // observes the host state owned by the component's controller, which is where showMessage
        // posts.
        VcLauncherSnackbarHost(component.snackbarController.hostState, Modifier.align(Alignment.BottomCenter))
    }
}
